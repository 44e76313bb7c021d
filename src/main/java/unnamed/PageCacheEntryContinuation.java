/*
 * Continuation state for SystemTrayHandler.processEntries; b saves the resumed value, marks label
 * with its sign bit and calls processEntries again with nulls and itself.
 */
package unnamed;

final class PageCacheEntryContinuation extends KotlinContinuationImpl {
    int label;
    Object result;
    final SystemTrayHandler owner;
    Object pageName;
    Object pageKey;

    public PageCacheEntryContinuation(SystemTrayHandler handler, KotlinContinuation continuation) {
        super(continuation, continuation.bC());
        this.owner = handler;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processEntries(null, null, this);
    }
}
