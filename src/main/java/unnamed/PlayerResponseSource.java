/*
 * Where the current player response comes from: the cached one when there is one, else the first
 * value of the responses stream (CommandHandler waits for it).
 */
package unnamed;

public final class PlayerResponseSource {
    public volatile ClientConfig cachedResponse;
    public ValueStream responses;
}
