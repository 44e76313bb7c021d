/*
 * Requests a playback engagement token for a given account and returns a future of an Optional of
 * that token. The engagement client comes from the account's EngagementClientEntryPoint, found
 * through the resolver's context. The Optional mapping runs on the resolver's executor together
 * with the current trace span.
 */
package unnamed;

import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class AccountChallengeFunction implements AsyncFunction {
        public final EngagementClientResolver resolver;
        public final CodecSet codecSet;

        public AccountChallengeFunction(EngagementClientResolver resolver, CodecSet codecSet) {
            this.resolver = resolver;
            this.codecSet = codecSet;
        }

        @Override
        public final ListenableFuture apply(Object obj) {
            AccountId accountId = (AccountId) obj;
            EngagementClientResolver resolver = this.resolver;
            // The token request is issued before the executor is null-checked, so a null executor
            // still sends the request before throwing.
            ListenableFuture future = ((EngagementClientEntryPoint) EntryPointLookup.get(resolver.context, EngagementClientEntryPoint.class, accountId)).engagementClient().requestToken(EngagementType.ENGAGEMENT_TYPE_PLAYBACK, this.codecSet, 60000);
            OptionalResultFunction toOptional = new OptionalResultFunction();
            long baseline = Tracing.sequence;
            TraceState traceState = (TraceState) Tracer.STATE.get();
            Trace activeSpan = traceState.trace;
            // Keep the active span, or start one when none is set.
            Trace span = activeSpan == null || activeSpan == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState) : activeSpan;
            Executor executor = resolver.executor;
            TracedFunction tracedFunction = new TracedFunction(span, toOptional::apply);
            int flags = FutureConstants.MODE;
            FutureListener transformFuture = new FutureListener(future, tracedFunction);
            FutureBase pendingFuture = transformFuture;
            if (executor == null) {
                throw new NullPointerException();
            }
            // Any executor other than DirectExecutor.INSTANCE is wrapped so that each command goes
            // through FutureHelper.executeOrFail together with the transform future. The inline
            // executor is used as it is.
            future.addListener(transformFuture, executor != DirectExecutor.INSTANCE ? (command -> FutureHelper.executeOrFail(executor, pendingFuture, command)) : executor);
            return transformFuture;
        }
    }
