/*
 * A command result made when it is subscribed: the callable gives the result the observer is then
 * subscribed to; a callable that throws (or gives null) fails the observer with that error.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask implements CommandResult {
    public final Callable callable;

    public CallableTask(Callable callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribe(Object observer) {
        CommandResult result;
        try {
            result = (CommandResult) this.callable.call();
            if (result == null) {
                throw new NullPointerException("The completableSupplier returned a null CompletableSource");
            }
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            new FailedCommandResult(e).subscribe(observer);
            return;
        }
        result.subscribe(observer);
    }
}
