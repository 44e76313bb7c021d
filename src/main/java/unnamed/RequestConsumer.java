/*
 * Result callback that builds a fresh RequestDetails, wraps it in a RequestEvent and passes it to
 * the DrmEventListener's onRequest; andThen chains another Consumer.
 */
package unnamed;

import java.util.function.Consumer;

public final class RequestConsumer implements ResultConsumer {
    @Override
    public final void accept(Object obj) {
        DrmEventListener listener = (DrmEventListener) obj;
        RequestDetails details = new RequestDetails();
        listener.onRequest(new RequestEvent(details));
    }

    public final Consumer andThen(Consumer consumer) {
        return ResultConsumer.super.andThen(consumer);
    }
}
