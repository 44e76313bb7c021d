/*
 * Result callback that calls onCancel on the DrmEventListener it receives; andThen chains another
 * Consumer through the desugared default implementation.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class CancelConsumer implements ResultConsumer {
    @Override
    public final void accept(Object obj) {
        ((DrmEventListener) obj).onCancel();
    }

    public final Consumer andThen(Consumer consumer) {
        return ResultConsumer.super.andThen(consumer);
    }
}
