/*
 * Async step that reads a FlagEvent status code. When the code is one of a fixed set and the
 * captured update's metadata has refreshOnChange set, it invalidates the store. Whatever the code,
 * it returns an already-completed void future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class FlagStoreResponseFunction implements AsyncTransform {
    @Override
    public final ListenableFuture apply(Object response) {
        int res;

        // The input must be a FlagEvent, or the cast throws ClassCastException.
        res = ((FlagEvent) response).statusCode;
        if (res == 29501 || res == 29537 || res == 29538 || res == 29539
                || res == 29540 || res == 29541 || res == 29542 || res == 29543
                || res == 29544 || res == 29547) {
            if (this.response.metadata.refreshOnChange) {
                this.store.invalidate();
            }
        }

        return Futures.immediateVoidFuture();
    }

    public final PhenotypeFlagStore store;
    public final FlagUpdate response;

    public FlagStoreResponseFunction(PhenotypeFlagStore store, FlagUpdate response) {
        this.store = store;
        this.response = response;
    }
}
