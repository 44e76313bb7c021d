package unnamed;

import android.content.Context;

/**
 * Cancels the notification named by the key's tag and id by running NotificationCancelJob on the
 * handler's dispatcher.
 */
final class PageCacheRemoveJob extends bwgq implements bwhr {
    int label;
    final SystemTrayHandler owner;
    final Context context;
    final NotificationKey request;

    public PageCacheRemoveJob(SystemTrayHandler handler, Context context, NotificationKey notificationKey, bwfr continuation) {
        super(1, continuation);
        this.owner = handler;
        this.context = context;
        this.request = notificationKey;
    }

    @Override
    public final Object a(Object obj) {
        bwfr continuation = (bwfr) obj;
        return new PageCacheRemoveJob(this.owner, this.context, this.request, continuation).b(bwcs.a);
    }

    @Override
    public final Object b(Object obj) {
        try {
            Object a = bwga.COROUTINE_SUSPENDED;
            if (this.label != 0) {
                if (!(obj instanceof bwci)) {
                    // On resumption unit is returned whatever the cancel job produced; a bwci
                    // failure is rethrown.
                    return bwcs.a;
                }
                throw ((bwci) obj).a;
            } else if (!(obj instanceof bwci)) {
                SystemTrayHandler handler = this.owner;
                Context context = this.context;
                NotificationKey notificationKey = this.request;
                // The label is set before the call that may suspend, so resumption lands in the
                // branch above.
                this.label = 1;
                String str = notificationKey.tag;
                int i = notificationKey.id;
                NotificationCancelJob cancelJob = new NotificationCancelJob(context, str, i, handler, null);
                // This yields the suspend marker if the job suspended, and unit otherwise; the
                // job's own value is dropped.
                return (ContextRunner.run(handler.dispatcher, cancelJob, this) == a ? a : bwcs.a) == a ? a : bwcs.a;
            } else {
                throw ((bwci) obj).a;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
