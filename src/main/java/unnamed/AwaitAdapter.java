/*
 * Function reference that passes its single argument, as a continuation, to the receiver's await
 * method and returns what that call returns.
 */
package unnamed;

public final class AwaitAdapter extends FunctionReferenceBase implements PlacementListener {
    public AwaitAdapter(Object receiver) {
        super(1, receiver, Awaiter.class, "await", "await(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((Awaiter) this.receiver).await((CoroutineContinuation) continuation);
    }
}
