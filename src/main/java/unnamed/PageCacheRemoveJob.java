/*
 * Coroutine body that cancels the notification named by a NotificationKey, using its tag and id,
 * by running a NotificationCancelJob on the handler's dispatcher. Unlike PageCacheClearJob it
 * takes the id from the key rather than using 0; b has two steps keyed on label.
 */
package unnamed;

import android.content.Context;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class PageCacheRemoveJob extends KotlinSuspendLambda implements KotlinFunction1 {
    int label;
    final SystemTrayHandler owner;
    final Context context;
    final NotificationKey request;

    public PageCacheRemoveJob(SystemTrayHandler handler, Context context, NotificationKey notificationKey, KotlinContinuation continuation) {
        super(1, continuation);
        this.owner = handler;
        this.context = context;
        this.request = notificationKey;
    }

    @Override
    public final Object a(Object obj) {
        KotlinContinuation continuation = (KotlinContinuation) obj;
        return new PageCacheRemoveJob(this.owner, this.context, this.request, continuation).b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object obj) {
        try {
            Object a = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
                if (!(obj instanceof Result.Failure)) {
                    // On resumption unit is returned whatever the cancel job produced; a failure
                    // (Result.Failure) is rethrown.
                    return Unit.INSTANCE;
                }
                throw ((Result.Failure) obj).exception;
            } else if (!(obj instanceof Result.Failure)) {
                SystemTrayHandler handler = this.owner;
                Context context = this.context;
                NotificationKey notificationKey = this.request;
                // Setting label before run makes a later resumption of this object take the first
                // branch.
                this.label = 1;
                String str = notificationKey.tag;
                int i = notificationKey.id;
                // After cancelling, the cancel job also decides whether to disable the handler's
                // receiver.
                NotificationCancelJob cancelJob = new NotificationCancelJob(context, str, i, handler, null);
                // Returns the suspension marker when run suspends and unit otherwise; the cancel
                // job's own result is dropped.
                return (ContextRunner.run(handler.dispatcher, cancelJob, this) == a ? a : Unit.INSTANCE) == a ? a : Unit.INSTANCE;
            } else {
                throw ((Result.Failure) obj).exception;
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
