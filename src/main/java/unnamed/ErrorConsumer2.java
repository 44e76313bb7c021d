/*
 * Result callback that keeps one exception and passes it to the onError of the DrmEventListener it
 * receives; andThen chains a second Consumer through the desugared default.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class ErrorConsumer2 implements ResultConsumer {
    public final Exception exception;

    public ErrorConsumer2(Exception exception) {
        this.exception = exception;
    }

    @Override
    public final void accept(Object obj) {
        ((DrmEventListener) obj).onError(this.exception);
    }

    public final Consumer andThen(Consumer consumer) {
        return ResultConsumer.super.andThen(consumer);
    }
}
