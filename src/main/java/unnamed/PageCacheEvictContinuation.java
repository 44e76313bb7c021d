/*
 * Continuation state used by NotificationStorage.access$200; on resumption b stores the value in
 * result, sets the sign bit of label and calls access$200 with the owning storage, three nulls and
 * itself.
 */
package unnamed;

final class PageCacheEvictContinuation extends KotlinContinuationImpl {
    int label;
    Object result;
    final NotificationStorage owner;
    NotificationStorage cacheEntry;
    String pageName;
    Object pageKey;
    Object pageValue;

    public PageCacheEvictContinuation(NotificationStorage notificationStorage, KotlinContinuation continuation) {
        super(continuation, continuation.bC());
        this.owner = notificationStorage;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NotificationStorage.access$200(this.owner, null, null, null, this);
    }
}
