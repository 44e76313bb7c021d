/*
 * Continuation state for SystemTrayHandler.commit; when resumed, b stores the value and calls
 * commit again with null arguments and itself.
 */
package unnamed;

final class PageCacheCommitContinuation extends KotlinContinuationImpl {
    int label;
    Object result;
    final SystemTrayHandler owner;
    Object logger;
    Object pageName;
    Object pageIndex;
    Object pageKey;
    NotificationThread thread;
    ThreadDisplayData displayData;

    public PageCacheCommitContinuation(SystemTrayHandler handler, KotlinContinuation continuation) {
        super(continuation, continuation.bC());
        this.owner = handler;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the low bits of label keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.commit(null, null, null, null, this);
    }
}
