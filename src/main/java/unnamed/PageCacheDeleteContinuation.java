/*
 * Continuation state for SystemTrayHandler.delete; b saves the resumed value, sets the sign bit of
 * label and re-enters delete with null arguments and itself.
 */
package unnamed;

final class PageCacheDeleteContinuation extends KotlinContinuationImpl {
    int label;
    Object result;
    final SystemTrayHandler owner;

    public PageCacheDeleteContinuation(SystemTrayHandler handler, KotlinContinuation continuation) {
        super(continuation, continuation.bC());
        this.owner = handler;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.delete(null, null, this);
    }
}
