/*
 * Manages the app's WebView data stores: it keeps the app context (whose data folder holds the
 * "app_webview" folder), the two executors the store steps run on, the flags the trimming reads,
 * the steps' metrics and config sources and WebView's profile feature, and measures the size of the
 * WebView folder. Made without metrics or config sources, it logs nothing and every experiment
 * keeps its default.
 */
package unnamed;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Executor;

public final class WebViewDataStoreManager {
    public final Context context;
    public final Executor defaultExecutor;
    public final Executor alternateExecutor;
    public final FlagSource flagHolder;
    /** Runs the store steps (deleting a data store) on the default executor. */
    public final WebViewDataStoreHelper helper;
    /** The ticks and flow events the store steps log. */
    public final DataStoreMetrics authServiceProvider;
    /** The config sources the store steps read their experiments from. */
    public final ConfigSources placeholderView;
    /** WebView's profile feature: the storage of which profile each data path uses. */
    public final WebViewFeatureHolder featureHolder = new WebViewFeatureHolderImpl(new ProfileStorage());

    public WebViewDataStoreManager(Context context, Executor defaultExecutor, Executor alternateExecutor, FlagSource flagHolder) {
        this(context, defaultExecutor, alternateExecutor, flagHolder,
                new DataStoreMetrics(Optional.empty(), Optional.empty(), null), new ConfigSources());
    }

    public WebViewDataStoreManager(Context context, Executor defaultExecutor, Executor alternateExecutor, FlagSource flagHolder,
            DataStoreMetrics metrics, ConfigSources configSources) {
        this.authServiceProvider = metrics;
        this.placeholderView = configSources;
        this.context = context;
        this.defaultExecutor = defaultExecutor;
        this.alternateExecutor = alternateExecutor;
        this.flagHolder = flagHolder;
        this.helper = new WebViewDataStoreHelper(defaultExecutor, new File(new File(context.getDataDir(), "app_webview"), "Profiles"));
    }

    /**
     * The size in bytes of the files under file. Only files whose canonical path lies under
     * rootPath count, and each canonical path is counted once (visited holds those seen), so links
     * out of the folder or back into it add nothing.
     */
    public final long directorySize(File file, String rootPath, Set visited) {
        String canonicalPath;
        try {
            canonicalPath = file.getCanonicalPath();
        } catch (IOException e) {
            return 0;
        }
        if (!canonicalPath.startsWith(rootPath) || !visited.add(canonicalPath)) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += directorySize(child, rootPath, visited);
            }
        }
        return size;
    }
}
