/*
 * What AdCenterWebViewClient launches when it takes the ad center's error page (error_type=6) out
 * of the web view: it waits for the client's source (awaitSource), then dismisses the ad listener
 * the page was shown for. label 1: resumed after awaitSource suspended.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

final class OverrideUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final AdCenterWebViewClient client;
    final AdListener listener;
    int label;

    OverrideUrlCoroutine(AdCenterWebViewClient client, AdListener listener, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new OverrideUrlCoroutine(this.client, this.listener, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((OverrideUrlCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            if (this.client.awaitSource(this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        this.listener.dismiss();
        return Unit.INSTANCE;
    }
}
