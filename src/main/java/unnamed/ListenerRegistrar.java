/*
 * Handed to a streamed request's replay source when it is connected: it keeps the connection's
 * disposable as the disposable of the StreamSet being built, so disposing the set ends the shared
 * request (the response flag 45678040 route of StreamRequester).
 */
package unnamed;

public final class ListenerRegistrar implements Scheduler2 {
    public final StreamSetBuilder builder;

    public ListenerRegistrar(StreamSetBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final void accept(Object connection) {
        this.builder.disposable = (Disposable) connection;
    }
}
