/*
 * Resolves the current account id asynchronously and maps the result through FetchResultFunction,
 * which wraps a FetchResultHandler that holds this instance. Both collaborators are kept as
 * providers and resolved on every fetchIdentity call rather than at construction, so each fetch
 * uses whichever delegate is installed at that moment. The returned future completes with the
 * mapped value on the stored executor. The mapping runs under the caller's trace, or under a new
 * trace when none is attached.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class IdentityFetcherImpl implements IdentityFetcher {

    public final Context context;
    private final Provider accountIdResolverProvider;
    private final Provider identityProviderHolder;
    public final Executor executor;

    public IdentityFetcherImpl(Context context, Provider accountIdResolver, Provider identityProviderHolder, Executor executor) {
        this.context = context;
        this.accountIdResolverProvider = accountIdResolver;
        this.identityProviderHolder = identityProviderHolder;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture fetchIdentity() {
        // The provider must be a ProviderHolder2, or a ClassCastException is thrown. Its delegate
        // must already be set, or an IllegalStateException is thrown before any async work starts.
        ComponentProvider resolverDelegate = ((ProviderHolder2) accountIdResolverProvider).delegate;
        if (resolverDelegate == null) {
            throw new IllegalStateException();
        }
        AccountIdResolver resolver = (AccountIdResolver) resolverDelegate.get();
        // The identity holder is unwrapped two levels, first ProviderWrapper and then
        // ProviderHolder2, and an unset delegate is treated the same way.
        ComponentProvider identityDelegate = ((ProviderHolder2) ((ProviderWrapper) this.identityProviderHolder).provider).delegate;
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();

        ListenableFuture future = resolver.get(identityProvider.getIdentity());
        FetchResultHandler resultHandler = new FetchResultHandler(this);
        FetchResultFunction resultFunction = new FetchResultFunction(resultHandler);
        Executor executor = this.executor;
        long sequence = Tracing.sequence;
        TraceState traceState = (TraceState) TraceContext.current.get();
        Trace current = traceState.trace;
        // Reuse the active trace, or create one when none is attached.
        Trace trace = current == null || current == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState) : current;
        TracedFunction tracedFunction = new TracedFunction(trace, resultFunction);
        int transformFlags = FutureConstants.MODE;
        FutureListener transformFuture = new FutureListener(future, tracedFunction);
        FutureBase result = transformFuture;
        // The transform runs once future completes. With DirectExecutor it runs directly;
        // otherwise it runs on executor through executeOrFail, which is also given the result
        // future.
        future.addListener(transformFuture, executor != DirectExecutor.INSTANCE
                ? (command -> FutureHelper.executeOrFail(executor, result, command))
                : executor);
        return transformFuture;
    }
}
