package unnamed;

public interface SyncWatchModuleLog {
    /**
     * Shared module logger; the selection factory reports bad preference values through it.
     */
    public static final baaq logger = baaq.c("com/google/android/libraries/youtube/mdx/syncwatch/module/SyncWatchModule");
}
