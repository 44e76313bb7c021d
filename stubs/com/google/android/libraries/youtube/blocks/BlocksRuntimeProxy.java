/*
 * Stands for the Java face of the blocks runtime (not served, its core is native).
 * createContainerLoader makes the runtime's container loader; without the native runtime there
 * is none, so it returns null, which its caller takes as no loader. The set methods hand the
 * runtime what the app sets it up with (SharedEnvironment): the JS module cache, the executor
 * registry and the latency logger, which it keeps for the process.
 */
package com.google.android.libraries.youtube.blocks;

import com.google.android.libraries.elements.interfaces.BlocksContainerLoaderProxy;
import com.google.android.libraries.elements.interfaces.ExecutorRegistry;
import com.google.android.libraries.elements.interfaces.JSModuleCache;
import unnamed.LatencyLogger;

public final class BlocksRuntimeProxy {
    private static volatile JSModuleCache jsModuleCache;
    private static volatile ExecutorRegistry executorRegistry;
    private static volatile LatencyLogger logger;

    private BlocksRuntimeProxy() {
    }

    public static BlocksContainerLoaderProxy createContainerLoader() {
        return null;
    }

    public static void setJsModuleCache(JSModuleCache cache) {
        jsModuleCache = cache;
    }

    public static void setExecutorRegistry(ExecutorRegistry registry) {
        executorRegistry = registry;
    }

    public static void setLogger(LatencyLogger latencyLogger) {
        logger = latencyLogger;
    }
}
