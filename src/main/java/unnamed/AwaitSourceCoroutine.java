/*
 * The body AdCenterWebViewClient.awaitSource runs in the context of its source provider: the switch
 * to that context is the wait, and the body itself has nothing left to do.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

final class AwaitSourceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final AdCenterWebViewClient client;

    AwaitSourceCoroutine(AdCenterWebViewClient client, Continuation continuation) {
        super(2, continuation);
        this.client = client;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new AwaitSourceCoroutine(this.client, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((AwaitSourceCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
