/*
 * What a fulfillment adapter (AdSlotAdapter) works in: the slot request it serves, the delegate
 * that gets the slot's layout, and the adapters' shared resources. register() fulfills the
 * request: the function makes the layout from the request on the background executor, then, on
 * the UI executor, the transform (when there is one) checks it and the delegate gets it; a
 * failure of either step goes to the delegate instead.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.concurrent.Executor;

public final class AdapterContext {
    public final AdapterDelegate delegate;
    public final AdSlotRequest request;
    public final AdapterResources resources;

    public AdapterContext(AdapterDelegate delegate, AdSlotRequest request, AdapterResources resources) {
        this.delegate = delegate;
        this.request = request;
        this.resources = resources;
    }

    public void register(Function function, Executor backgroundExecutor, Executor uiExecutor, LayoutTransform transform) {
        backgroundExecutor.execute(() -> {
            PlaybackState layout;
            try {
                layout = (PlaybackState) function.apply(this.request);
            } catch (RuntimeException e) {
                uiExecutor.execute(() -> this.delegate.onFulfillmentFailed(this.request, e));
                return;
            }
            uiExecutor.execute(() -> {
                PlaybackState result;
                try {
                    result = transform != null ? transform.transform(this.request, layout) : layout;
                } catch (RuntimeException e) {
                    this.delegate.onFulfillmentFailed(this.request, e);
                    return;
                }
                this.delegate.onLayoutFulfilled(this.request, result);
            });
        });
    }
}
