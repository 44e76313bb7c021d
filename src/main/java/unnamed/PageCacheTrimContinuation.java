/*
 * Continuation state used by NotificationStorage.access$300; on resumption b records the value in
 * result, sets the sign bit of label and calls access$300 with the owning storage, three nulls and
 * itself.
 */
package unnamed;

final class PageCacheTrimContinuation extends KotlinContinuationImpl {
    int label;
    Object result;
    final NotificationStorage owner;
    Object pageKey;
    NotificationStorage cacheEntry;
    String pageName;
    NotificationEntry pageStore;

    public PageCacheTrimContinuation(NotificationStorage notificationStorage, KotlinContinuation continuation) {
        super(continuation, continuation.bC());
        this.owner = notificationStorage;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NotificationStorage.access$300(this.owner, null, null, null, this);
    }
}
