/*
 * The result of a command that could not run: each observer is told onError with the error it
 * was made with, right after onSubscribe.
 */
package unnamed;

public final class FailedCommandResult implements CommandResult {
    public final Throwable error;

    public FailedCommandResult(Throwable error) {
        this.error = error;
    }

    @Override
    public final void subscribe(Object observer) {
        StreamObserver downstream = (StreamObserver) observer;
        downstream.onSubscribe(new FlagDisposable(null));
        downstream.onError(this.error);
    }
}
