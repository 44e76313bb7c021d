/*
 * Takes a resolved AccountId and finds that account's AccountComponentProvider through aylv.a. It
 * asks that account's request source to fetch data for the stored engagement type and parameters.
 * The result is mapped by NullableEngagementMapper into azjn.a when null or an azlp otherwise.
 * PanelServiceContext.fetchPanel runs this after account ID resolution and feeds its output to
 * PanelResponseTransformer.
 */
package unnamed;

import android.content.Context;

import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.ListenableFuture;

public final class AccountPanelFetcher implements baoi {
    public final PanelServiceContext serviceContext;
    public final EngagementType engagementType;
    public final azrw requestParams;

    public AccountPanelFetcher(
            PanelServiceContext serviceContext,
            EngagementType engagementType,
            azrw requestParams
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
                aylv.a(appContext, clazz, accountIdVar);

        AccountRequestSource accountRequestSource =
                provider.getAccountComponent();

        // The cast keeps only the low 32 bits of the millisecond count, so a timeout beyond
        // Integer.MAX_VALUE milliseconds would not survive it.
        int timeout = (int) AccountTimeouts.TIMEOUT.toMillis();

        ListenableFuture fetchResult = ((AccountRequestSourceImpl) accountRequestSource)
                .fetch(this.engagementType, this.requestParams, timeout);

        NullableEngagementMapper mapper = new NullableEngagementMapper();

        bapf senderExecutor = bapf.INSTANCE;
        long deadline = azer.a;
        azco snapshot = (azco) azal.i.get();
        azcv traceContext = snapshot.c;
        if (traceContext == null || traceContext == azbs.b) {
            traceContext = azba.m(snapshot);
        }
        azeo tracedMapper =
                new azeo(traceContext, mapper);
        int transformFlags = baoc.c;
        // Mapping runs as a listener on the fetch future with bapf.INSTANCE, bound through azeo to
        // the snapshot's field c after the usual null-or-azbs.b fallback.
        baob transformed = new baob(fetchResult, tracedMapper);
        fetchResult.addListener(transformed, senderExecutor);
        return transformed;
    }
}
