/*
 * Takes a resolved AccountId and finds that account's AccountComponentProvider through
 * EntryPointLookup.get. It asks that account's request source to fetch data for the stored
 * engagement type and parameters.
 * The result is mapped by NullableEngagementMapper into an absent Optional when null or a present
 * one otherwise.
 * PanelServiceContext.fetchPanel runs this after account ID resolution and feeds its output to
 * PanelResponseTransformer.
 */
package unnamed;

import android.content.Context;

import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class AccountPanelFetcher implements AsyncFunction {
    public final PanelServiceContext serviceContext;
    public final EngagementType engagementType;
    public final ElementsMaterializer requestParams;

    public AccountPanelFetcher(
            PanelServiceContext serviceContext,
            EngagementType engagementType,
            ElementsMaterializer requestParams
    ) {
        this.serviceContext = serviceContext;
        this.engagementType = engagementType;
        this.requestParams = requestParams;
    }

    @Override
    public final ListenableFuture apply(Object accountId) {
        PanelServiceContext ctx = this.serviceContext;
        Context appContext = ctx.context;
        Class clazz = AccountComponentProvider.class;
        AccountId accountIdVar = (AccountId) accountId;

        AccountComponentProvider provider = (AccountComponentProvider)
                EntryPointLookup.get(appContext, clazz, accountIdVar);

        AccountRequestSource accountRequestSource =
                provider.getAccountComponent();

        // The cast keeps only the low 32 bits of the millisecond count, so a timeout beyond
        // Integer.MAX_VALUE milliseconds would not survive it.
        int timeout = (int) AccountTimeouts.TIMEOUT.toMillis();

        ListenableFuture fetchResult = ((AccountRequestSourceImpl) accountRequestSource)
                .fetch(this.engagementType, this.requestParams, timeout);

        NullableEngagementMapper mapper = new NullableEngagementMapper();

        DirectExecutor senderExecutor = DirectExecutor.INSTANCE;
        long deadline = Tracing.sequence;
        TraceState snapshot = (TraceState) Traces.threadState.get();
        Trace traceContext = snapshot.trace;
        if (traceContext == null || traceContext == Traces.EMPTY) {
            traceContext = TraceRoots.currentOrRoot(snapshot);
        }
        TracedFunction tracedMapper =
                new TracedFunction(traceContext, mapper);
        int transformFlags = FutureConstants.MODE;
        // Mapping runs as a listener on the fetch future with DirectExecutor.INSTANCE, bound through
        // TracedFunction to the snapshot's trace after the usual null-or-Traces.EMPTY fallback.
        FutureListener transformed = new FutureListener(fetchResult, tracedMapper);
        fetchResult.addListener(transformed, senderExecutor);
        return transformed;
    }
}
