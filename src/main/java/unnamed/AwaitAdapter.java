/*
 * Function reference that passes its single argument, as a continuation, to the receiver's await
 * method and returns what that call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.Deferred;

public final class AwaitAdapter extends FunctionReferenceImpl implements Function1 {
    public AwaitAdapter(Object receiver) {
        super(1, receiver, Deferred.class, "await", "await(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((Deferred) this.receiver).await((Continuation) continuation);
    }
}
