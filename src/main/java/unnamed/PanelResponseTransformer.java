/*
 * Last step of the account path in PanelServiceContext.fetchPanel. It takes the Optional built from
 * the account fetch and copies a present EngagementMessage into the PanelRequest. It then fetches
 * the panel through the context's chunk retrofitter on the stored executor.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class PanelResponseTransformer implements AsyncFunction {
    public final PanelServiceContext serviceContext;
    public final PanelRequest panelRequest;
    public final Executor executor;

    public PanelResponseTransformer(
            PanelServiceContext serviceContext,
            PanelRequest panelRequest,
            Executor executor
    ) {
        this.serviceContext = serviceContext;
        this.panelRequest = panelRequest;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture apply(Object optional) {
        Optional optionalEngagement = (Optional) optional;
        boolean isPresent = optionalEngagement.isPresent();
        PanelRequest request = this.panelRequest;
        // When nothing is present, request.engagement keeps its earlier value and the fetch still
        // runs. The request object itself is modified, not a copy.
        if (isPresent) {
            EngagementMessage candVal = (EngagementMessage) optionalEngagement.get();
            request.engagement = candVal;
        }
        Executor executor = this.executor;
        PanelServiceContext ctx = this.serviceContext;
        BasePanelRetrofitter retrofitter = ctx.chunkRetrofitter;
        ListenableFuture result = retrofitter.fetch(request, executor, null);
        return result;
    }
}
