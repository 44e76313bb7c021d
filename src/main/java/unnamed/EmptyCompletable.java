/*
 * The command result that completes at once, with nothing to dispose: what a command handler gives
 * back when the command leaves nothing to do.
 */
package unnamed;

public final class EmptyCompletable implements CommandResult {
    public static final EmptyCompletable INSTANCE = new EmptyCompletable();

    private EmptyCompletable() {
    }

    @Override
    public final void subscribe(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        downstream.onSubscribe(NoOpDisposable.INSTANCE);
        downstream.onComplete();
    }
}
