/*
 * Delivers an account list result to the caller's listener, held weakly, on the aggregator's
 * callback executor; a listener collected meanwhile gets nothing.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.function.Consumer;

public final class AccountRequestCallback implements Consumer {
    public final AccountRequestAggregator aggregator;
    public final WeakReference callback;

    public AccountRequestCallback(AccountRequestAggregator aggregator, WeakReference callback) {
        this.aggregator = aggregator;
        this.callback = callback;
    }

    @Override
    public void accept(Object result) {
        aggregator.callbackExecutor.execute(() -> {
            ResponseListener listener = (ResponseListener) callback.get();
            if (listener != null) {
                listener.onResponse(result);
            }
        });
    }
}
