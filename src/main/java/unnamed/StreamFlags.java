/*
 * The flags a PlaybackStateStream is built with: the client flags it reads flag 45371393 from
 * (none when null) and the counter of the flag reads made before it.
 */
package unnamed;

public final class StreamFlags {
    public final ClientFlags clientFlags;
    public int counter;

    public StreamFlags(ClientFlags clientFlags) {
        this.clientFlags = clientFlags;
    }
}
