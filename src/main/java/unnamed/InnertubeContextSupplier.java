/*
 * Supplies the InnerTube context that a request carries (InnertubeContextProvider): built for a
 * request's path, at once or on an executor, with how it runs, the capabilities its work needs,
 * and whether the built context may be cached.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext;

import java.util.EnumSet;
import java.util.concurrent.Executor;

public interface InnertubeContextSupplier {
    ExecutionMode getThreadingMode();

    ExecutionMode getFallbackMode();

    ListenableFuture requestAsync(ContextRequest request, Executor executor);

    InnertubeContext.InnerTubeContext buildContext(ContextRequest request);

    /** The ThreadingHints of the work buildContext does. */
    EnumSet getRequiredCapabilities();

    void populateUnused(InnerTubeContextBuilder builder);

    boolean shouldCache();

    /** Adds to the context being built what this supplier gives for a request to path. */
    void addMediaCapabilities(InnerTubeContextBuilder builder, String path);
}
