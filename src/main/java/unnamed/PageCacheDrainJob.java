/*
 * Coroutine body that takes every stored thread of an account out of the handler's ThreadStore,
 * merges them, tells the listener and processes them, returning the list it took. b is a
 * three-step state machine on label, and result holds the list across the suspensions in merge and
 * processEntries.
 */
package unnamed;

import java.util.List;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class PageCacheDrainJob extends KotlinSuspendLambda implements KotlinFunction1 {
    Object result;
    final Account2 account;
    final TrayEventListener listener;
    final SystemTrayHandler owner;
    int label;

    public PageCacheDrainJob(SystemTrayHandler handler, Account2 account2, TrayEventListener eventListener, KotlinContinuation continuation) {
        super(1, continuation);
        this.owner = handler;
        this.account = account2;
        this.listener = eventListener;
    }

    @Override
    public final Object a(Object obj) {
        KotlinContinuation continuation = (KotlinContinuation) obj;
        return new PageCacheDrainJob(this.owner, this.account, this.listener, continuation).b(Unit.INSTANCE);
    }

    @Override
    public final Object b(Object obj) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // 0 starts the drain, 1 resumes after merge, and any other value resumes after
            // processEntries and returns the saved list.
            int drain = this.label;
            Object snapshot;
            if (drain != 0) {
                snapshot = this.result;
                if (drain != 1) {
                    if (obj instanceof Result.Failure) {
                        throw ((Result.Failure) obj).exception;
                    }
                    return snapshot;
                }
                if (obj instanceof Result.Failure) {
                    throw ((Result.Failure) obj).exception;
                }
            } else if (!(obj instanceof Result.Failure)) {
                SystemTrayHandler handler = this.owner;
                Account2 account2 = this.account;
                ThreadStore threadStore = handler.threadStore;
                // The threads are read before they are removed, so the list holds what the store
                // had for the account.
                ImmutableArrayList threads = threadStore.getAllThreads(account2);
                threadStore.removeAllThreads(account2);
                // A null list throws NullPointerException here, after the removal has already
                // happened.
                threads.getClass();
                // result is set before merge so that a b resumed at label 1 can recover the list.
                this.result = threads;
                this.label = 1;
                if (handler.merge(account2, threads, this) == suspended) {
                    return suspended;
                }
                snapshot = threads;
            } else {
                throw ((Result.Failure) obj).exception;
            }
            // An empty list skips the listener, but processEntries still runs with it.
            if (!((ImmutableArrayList) snapshot).isEmpty()) {
                TrayEventListener eventListener = this.listener;
                if (eventListener != null) {
                    SystemTrayHandler handler2 = this.owner;
                    Account2 account22 = this.account;
                    snapshot.getClass();
                    handler2.notifyListener(account22, (List) snapshot, eventListener, null);
                }
            }
            SystemTrayHandler handler3 = this.owner;
            Account2 account23 = this.account;
            snapshot.getClass();
            // The list is saved again because b may be resumed after processEntries and return it
            // from the label-2 branch.
            this.result = snapshot;
            this.label = 2;
            if (handler3.processEntries(account23, (List) snapshot, this) == suspended) {
                return suspended;
            }
            // Without suspension the job's result is the same list that was drained.
            return snapshot;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
