package unnamed;

/**
 * Keeps the system tray notifications of an account in step with their page cache: the suspending
 * read, write, merge, sync, commit and delete steps the page cache jobs and their continuations run.
 * The steps themselves are not in this tree; a subclass supplies them.
 */
public abstract class SystemTrayHandler {
    public static baby logger;
    public Object receiverToggle;
    public Object context;
    public Object accountManager;
    public Clock clock;
    public LatencyEstimate latencyEstimate;
    public Object metricsProvider;
    public Object dispatcher;
    public Object threadStore;

    public abstract Object commit(Object arg0, Object arg1, Object arg2, Object arg3, bwfr continuation);

    public abstract Object delete(Object arg0, Object arg1, bwfr continuation);

    public abstract Object processEntries(Object arg0, Object arg1, bwfr continuation);

    public abstract Object merge(Object arg0, Object arg1, bwfr continuation);

    public abstract Object read(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, boolean arg8, bwfr continuation);

    public abstract Object sync(Object arg0, Object arg1, Object arg2, bwfr continuation);

    public abstract Object write(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, boolean arg7, bwfr continuation);
}

