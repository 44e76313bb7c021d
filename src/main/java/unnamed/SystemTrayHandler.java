package unnamed;

import android.content.Context;
import com.google.common.base.Optional;
import java.util.List;
import javax.inject.Provider;

/**
 * Keeps the system tray notifications of an account in step with their page cache: the suspending
 * read, write, merge, sync, commit and delete steps the page cache jobs and their continuations run.
 * The steps themselves are not in this tree; a subclass supplies them.
 */
public abstract class SystemTrayHandler {
    public static CallerClassLogger logger;
    /** The toggle of the tray's event receiver, absent when the app has none. */
    public Optional receiverToggle;
    public Context context;
    public AccountManager2 accountManager;
    public Clock clock;
    public LatencyEstimate latencyEstimate;
    /** Gives the tray's TrayMetrics. */
    public Provider metricsProvider;
    public Object dispatcher;
    public ThreadStore threadStore;

    public abstract Object commit(Object arg0, Object arg1, Object arg2, Object arg3, KotlinContinuation continuation);

    public abstract Object delete(Object arg0, Object arg1, KotlinContinuation continuation);

    public abstract Object processEntries(Object arg0, Object arg1, KotlinContinuation continuation);

    public abstract Object merge(Object arg0, Object arg1, KotlinContinuation continuation);

    public abstract Object read(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, boolean arg8, KotlinContinuation continuation);

    public abstract Object sync(Object arg0, Object arg1, Object arg2, KotlinContinuation continuation);

    /** Tells the listener of the threads found for the account (the drain job's step). */
    public abstract void notifyListener(Account2 account, List threads, TrayEventListener listener, Object extra);

    public abstract Object write(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, boolean arg7, KotlinContinuation continuation);
}

