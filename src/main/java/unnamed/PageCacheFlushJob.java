/*
 * Coroutine body that removes the given thread ids of an account from the handler's ThreadStore,
 * then hands the ids and the removed threads to a ThreadCleanupJob run on the handler's
 * dispatcher. Its result is whatever the cleanup job returns; b has two steps keyed on label, the
 * second reached only when the cleanup suspended.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class PageCacheFlushJob extends KotlinSuspendLambda implements KotlinFunction1 {
    int label;
    final Account2 account;
    final TrayEventListener listener;
    /**
     * Thread ids to remove; they are copied into a String array, so a non-String element makes
     * toArray throw ArrayStoreException.
     */
    final List sender;
    final NotificationEventInfo status;
    final SystemTrayHandler owner;

    public PageCacheFlushJob(SystemTrayHandler handler, Account2 account2, List list, NotificationEventInfo eventInfo, TrayEventListener eventListener, KotlinContinuation continuation) {
        super(1, continuation);
        this.owner = handler;
        this.account = account2;
        this.sender = list;
        this.status = eventInfo;
        this.listener = eventListener;
    }

    @Override
    public final Object a(Object obj) {
        KotlinContinuation continuation = (KotlinContinuation) obj;
        return new PageCacheFlushJob(this.owner, this.account, this.sender, this.status, this.listener, continuation).b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
                // On resumption the cleanup job's result is returned unchanged; a failure
                // (Result.Failure) is rethrown instead.
                if (!(obj instanceof Result.Failure)) {
                    return obj;
                }
            } else if (!(obj instanceof Result.Failure)) {
                SystemTrayHandler handler = this.owner;
                Account2 account2 = this.account;
                List threadIds = this.sender;
                String[] ids = (String[]) threadIds.toArray(new String[0]);
                // removeThreads gets a separate copy of the array; an empty list gives an empty
                // array, and the cleanup job still runs.
                String[] idsCopy = Arrays.copyOf(ids, ids.length);
                ImmutableArrayList removed = handler.threadStore.removeThreads(account2, idsCopy);
                // A null result throws NullPointerException after the removal and before the
                // cleanup job starts.
                removed.getClass();
                NotificationEventInfo eventInfo = this.status;
                TrayEventListener eventListener = this.listener;
                // label must be 1 before run so that a later resumption returns the cleanup result
                // from the first branch.
                this.label = 1;
                // The cleanup job gets no continuation of its own; ContextRunner.run is handed
                // this job as the one to resume.
                ThreadCleanupJob cleanupJob = new ThreadCleanupJob(threadIds, removed, account2, handler, eventListener, eventInfo, null);
                obj = ContextRunner.run(handler.dispatcher, cleanupJob, this);
                if (obj == suspended) {
                    obj = suspended;
                }
                return obj;
            }
            throw ((Result.Failure) obj).exception;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
