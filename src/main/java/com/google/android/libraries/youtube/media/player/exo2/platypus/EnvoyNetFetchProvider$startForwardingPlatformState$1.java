/*
 * Handles each platformState value for one NetFetch. It reads the value as an int status and
 * schedules a runnable on the provider's executor that applies that status to the fetch, so the
 * fetch is only called from the executor. invoke and create each build a fresh instance that
 * carries the value in label. invokeSuspend does the scheduling and completes at once with Unit,
 * never suspending.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.android.libraries.youtube.media.interfaces.NetFetch;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

final class EnvoyNetFetchProvider$startForwardingPlatformState$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    final NetFetch fetch;
    /**
     * Holds the status value passed to invoke or create, not a resume position.
     */
    int label;
    final EnvoyNetFetchProvider provider;

    public EnvoyNetFetchProvider$startForwardingPlatformState$1(EnvoyNetFetchProvider provider, NetFetch fetch, Continuation continuation) {
        super(2, continuation);
        this.provider = provider;
        this.fetch = fetch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flow value must be a Number, or this cast throws ClassCastException, which then
        // surfaces in the catching step of the chain.
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        EnvoyNetFetchProvider$startForwardingPlatformState$1 stateProviderSupplier = new EnvoyNetFetchProvider$startForwardingPlatformState$1(provider, fetch, continuation);
        stateProviderSupplier.label = intValue;
        return stateProviderSupplier.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            int status;
            // If resumed with a Failure, its exception is rethrown and nothing is scheduled.
            if (o instanceof Failure) {
                throw ((Failure) o).exception;
            }
            status = this.label;
            EnvoyNetFetchProvider provider = this.provider;
            NetFetch fetch = this.fetch;
            EnvoyNetFetchProvider$startForwardingPlatformState$1$$ExternalSyntheticLambda0 runnable = new EnvoyNetFetchProvider$startForwardingPlatformState$1$$ExternalSyntheticLambda0(provider, fetch, status);
            // The runnable captures provider, fetch and status by value, so it applies the status
            // that was current when it was scheduled.
            provider.executor.schedule(runnable);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EnvoyNetFetchProvider$startForwardingPlatformState$1 stateProviderSupplier = new EnvoyNetFetchProvider$startForwardingPlatformState$1(provider, fetch, continuation);
        stateProviderSupplier.label = ((Number) obj).intValue();
        return stateProviderSupplier;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
