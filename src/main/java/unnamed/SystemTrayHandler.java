package unnamed;

/**
 * 
 */
public class SystemTrayHandler {
    public static baby logger;
    public Object receiverToggle;
    public Object context;
    public Object accountManager;
    public Clock clock;
    public LatencyEstimate latencyEstimate;
    public Object metricsProvider;
    public Object dispatcher;
    public Object threadStore;

    public Object commit(Object arg0, Object arg1, Object arg2, Object arg3, PageCacheCommitContinuation arg4) {
        return null;
    }

    public Object delete(Object arg0, Object arg1, PageCacheDeleteContinuation arg2) {
        return null;
    }

    public Object processEntries(Object arg0, Object arg1, PageCacheEntryContinuation arg2) {
        return null;
    }

    public Object merge(Object arg0, Object arg1, PageCacheMergeContinuation arg2) {
        return null;
    }

    public Object read(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, boolean arg8, PageCacheReadContinuation arg9) {
        return null;
    }

    public Object sync(Object arg0, Object arg1, Object arg2, PageCacheSyncContinuation arg3) {
        return null;
    }

    public Object write(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, boolean arg7, PageCacheWriteContinuation arg8) {
        return null;
    }
}

