/*
 * Continuation state used by NotificationStorage.access$000; on resumption b records the value in
 * result, sets the sign bit of label and calls access$000 with the owning storage, five nulls and
 * itself.
 */
package unnamed;

final class PageCacheLoadContinuation extends KotlinContinuationImpl {
    int label;
    Object result;
    final NotificationStorage owner;
    Object pageName;
    Object journal;
    int counter;
    NotificationStorage cacheEntry;
    String lookupName;
    NotificationEntry entry;
    com.google.protobuf.Internal.ProtobufList pageIndex;
    String key;

    public PageCacheLoadContinuation(NotificationStorage notificationStorage, KotlinContinuation continuation) {
        super(continuation, continuation.bC());
        this.owner = notificationStorage;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // Only the sign bit changes; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return NotificationStorage.access$000(this.owner, null, null, null, null, null, this);
    }
}
