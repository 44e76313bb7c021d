/*
 * Continuation state for SystemTrayHandler.read; b saves the resumed value in result, sets the
 * sign bit of label and calls read again with eight nulls, false and itself as the continuation.
 */
package unnamed;

final class PageCacheReadContinuation extends KotlinContinuationImpl {
    int label;
    Object result;
    boolean cacheEntry;
    final SystemTrayHandler owner;
    ThreadState journal;
    Object pageName;
    Object pageKey;
    Object pageValue;
    Object logger;
    Object pageIndex;
    NotificationEntry pageStore;
    NotificationEntry cache;
    String key;

    public PageCacheReadContinuation(SystemTrayHandler handler, KotlinContinuation continuation) {
        super(continuation, continuation.bC());
        this.owner = handler;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.read(null, null, null, null, null, null, null, null, false, this);
    }
}
