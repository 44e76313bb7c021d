/*
 * Continuation state for SystemTrayHandler.write; when resumed, b saves the value in result, sets
 * the sign bit of label and calls write again with seven nulls, false and itself as the
 * continuation.
 */
package unnamed;

final class PageCacheWriteContinuation extends KotlinContinuationImpl {
    int label;
    Object result;
    final SystemTrayHandler owner;
    NotificationThread pageValue;
    Object pageName;
    NotificationEntry pageStore;
    Object pageKey;
    boolean pageIndex;
    TrayDisplayInfo logger;
    ThreadState cache;
    NotificationEntry key;

    public PageCacheWriteContinuation(SystemTrayHandler handler, KotlinContinuation continuation) {
        super(continuation, continuation.bC());
        this.owner = handler;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.write(null, null, null, null, null, null, null, false, this);
    }
}
