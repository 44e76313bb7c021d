/*
 * Holds the shared logger used by the sync-watch module code.
 */
package unnamed;

public interface SyncWatchModuleLog {
    public static final ClassNameLogger logger = ClassNameLogger.c("com/google/android/libraries/youtube/mdx/syncwatch/module/SyncWatchModule");
}
