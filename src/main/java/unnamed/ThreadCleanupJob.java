package unnamed;

import java.util.List;
import kotlin.Result;

/**
 * The step after the system tray removed an account's threads (PageCacheFlushJob, which runs it on
 * the handler's dispatcher): when any were removed and there is a listener, the listener is told
 * of them with the post's event info, as the drain job tells it of the threads it found (chosen:
 * no file shows more of it). It gives the removed threads. The requested ids are kept beside them.
 */
final class ThreadCleanupJob extends KotlinSuspendLambda implements KotlinFunction1 {
    final List threadIds;
    final ImmutableArrayList removed;
    final Account2 account;
    final SystemTrayHandler owner;
    final TrayEventListener listener;
    final NotificationEventInfo eventInfo;

    public ThreadCleanupJob(List threadIds, ImmutableArrayList removed, Account2 account, SystemTrayHandler handler,
            TrayEventListener listener, NotificationEventInfo eventInfo, KotlinContinuation continuation) {
        super(1, continuation);
        this.threadIds = threadIds;
        this.removed = removed;
        this.account = account;
        this.owner = handler;
        this.listener = listener;
        this.eventInfo = eventInfo;
    }

    @Override
    public final Object a(Object obj) {
        return new ThreadCleanupJob(this.threadIds, this.removed, this.account, this.owner, this.listener,
                this.eventInfo, (KotlinContinuation) obj).b(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object b(Object obj) {
        if (obj instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) obj).exception);
        }
        if (!this.removed.isEmpty() && this.listener != null) {
            this.owner.notifyListener(this.account, this.removed, this.listener, this.eventInfo);
        }
        return this.removed;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
