/*
 * Continuation state for TrayUpdater.update; when resumed, b keeps the value in result, sets the
 * sign bit of label and calls update again with a null request and itself.
 */
package unnamed;

final class PageCacheRefreshContinuation extends KotlinContinuationImpl {
    Object result;
    final TrayUpdater owner;
    RefreshRequest pageName;
    String pageKey;
    NotificationEntry pageStore;
    int label;

    public PageCacheRefreshContinuation(TrayUpdater trayUpdater, KotlinContinuation continuation) {
        super(continuation, continuation.bC());
        this.owner = trayUpdater;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, this);
    }
}
