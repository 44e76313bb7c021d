/*
 * Continuation state for SystemTrayHandler.merge, which PageCacheDrainJob calls; b stores the
 * resumed value, sets the sign bit of label and calls merge again with nulls and itself.
 */
package unnamed;

final class PageCacheMergeContinuation extends KotlinContinuationImpl {
    int label;
    Object result;
    final SystemTrayHandler owner;
    Object pageKey;
    Object pageValue;
    Object pageIndex;

    public PageCacheMergeContinuation(SystemTrayHandler handler, KotlinContinuation continuation) {
        super(continuation, continuation.bC());
        this.owner = handler;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.merge(null, null, this);
    }
}
