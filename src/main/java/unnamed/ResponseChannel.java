/*
 * Where a watch next listener's models go: the emitter of whoever subscribed, null while nobody
 * is (a model delivered then is dropped).
 */
package unnamed;

public final class ResponseChannel {
    public volatile ResponseEmitter emitter;
}
