/*
 * Error step of the forwarding chain. When forwarding platformState throws, it logs the throwable
 * to the provider's errorLogger as a connectivity forwarding failure and returns Unit instead of
 * rethrowing.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.ErrorLogger;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

final class EnvoyNetFetchProvider$startForwardingPlatformState$2 extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * The caught throwable, set by invoke before it is logged.
     */
    Object error;
    final EnvoyNetFetchProvider provider;

    public EnvoyNetFetchProvider$startForwardingPlatformState$2(EnvoyNetFetchProvider provider, Continuation continuation) {
        super(3, continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            if (o instanceof Failure) {
                throw ((Failure) o).exception;
            }
            Object obj = this.error;
            ErrorLogger.log(this.provider.errorLogger, (Throwable) obj, "Envoy NetFetch connectivity forwarding failed");
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        EnvoyNetFetchProvider$startForwardingPlatformState$2 stateProviderSupplier = new EnvoyNetFetchProvider$startForwardingPlatformState$2(provider, continuation);
        stateProviderSupplier.error = th;
        Unit result = Unit.INSTANCE;
        Object error = stateProviderSupplier.error;
        ErrorLogger.log(stateProviderSupplier.provider.errorLogger, (Throwable) error, "Envoy NetFetch connectivity forwarding failed");
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
