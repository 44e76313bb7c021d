package unnamed;

import android.content.Context;

/**
 * The measurement host that delayed tasks run in: its context, its set-up checks, the holder of its
 * error logger and the worker task queue.
 */
public interface AppHost {
    Context getContext();

    /** Fails unless the host has been initialized. */
    void ensureInitialized();

    /** Fails unless the host's set-up is complete. */
    void ensureSetup();

    LoggerProvider getRegistry();

    TaskExecutor getTaskQueue();
}
