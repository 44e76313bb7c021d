/*
 * Coroutine body that cancels the notification posted under a given tag with id 0 by running a
 * NotificationCancelJob on the handler's dispatcher. b runs in two steps keyed on label: the first
 * launches the cancel job, the second, reached on resumption, returns unit.
 */
package unnamed;

import android.content.Context;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class PageCacheClearJob extends KotlinSuspendLambda implements KotlinFunction1 {
    int label;
    final SystemTrayHandler owner;
    final Context context;
    final String source;

    public PageCacheClearJob(SystemTrayHandler handler, Context context, String str, KotlinContinuation continuation) {
        super(1, continuation);
        this.owner = handler;
        this.context = context;
        this.source = str;
    }

    @Override
    public final Object a(Object obj) {
        KotlinContinuation continuation = (KotlinContinuation) obj;
        return new PageCacheClearJob(this.owner, this.context, this.source, continuation).b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object obj) {
        try {
            Object a = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Resumed after the cancel job suspended: its result is discarded, and a failure is
            // rethrown.
            if (this.label != 0) {
                if (!(obj instanceof Result.Failure)) {
                    return Unit.INSTANCE;
                }
                throw ((Result.Failure) obj).exception;
            } else if (!(obj instanceof Result.Failure)) {
                SystemTrayHandler handler = this.owner;
                Context context = this.context;
                String str = this.source;
                // label is set before ContextRunner.run so that a later resumption of this object
                // takes the branch above.
                this.label = 1;
                NotificationCancelJob cancelJob = new NotificationCancelJob(context, str, 0, handler, null);
                // Both ternaries reduce to the suspension marker when run suspends and to unit
                // otherwise, so the cancel job's own result is never returned.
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
