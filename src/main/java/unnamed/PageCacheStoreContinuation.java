/*
 * Continuation state used by NotificationStorage.access$100; on resumption b stores the value,
 * sets the sign bit of label and calls access$100 with the owning storage, four nulls and itself.
 */
package unnamed;

final class PageCacheStoreContinuation extends KotlinContinuationImpl {
    int label;
    Object result;
    final NotificationStorage owner;
    NotificationStorage cacheEntry;
    com.google.protobuf.Internal.ProtobufList pageIndex;
    String pageName;
    Object pageKey;
    Object pageValue;

    public PageCacheStoreContinuation(NotificationStorage notificationStorage, KotlinContinuation continuation) {
        super(continuation, continuation.bC());
        this.owner = notificationStorage;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NotificationStorage.access$100(this.owner, null, null, null, null, this);
    }
}
