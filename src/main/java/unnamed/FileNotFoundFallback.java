/*
 * Recovers from a failed photo read. When the IOException unwraps to a FileNotFoundException, it
 * fetches the profile again and chains PhotoSaveStep on the result, returning the future of that
 * save. Any other exception is rethrown unchanged, so the chain stays failed.
 */
package unnamed;

import com.google.common.base.Throwables;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileNotFoundFallback implements AsyncFunction {
    public final ProfileContext context;

    public FileNotFoundFallback(ProfileContext context) {
        this.context = context;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        try {
            // Input that is not an IOException throws ClassCastException, which the catch
            // rethrows.
            IOException exception = (IOException) input;
            if (Throwables.getRootCause(exception) instanceof FileNotFoundException) {
                ProfileContext profileContext = this.context;
                ListenableFuture profileFuture = profileContext.profileFetcher.fetch();
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                long traceStart = Tracing.sequence;
                TraceState traceState = (TraceState) Tracer.STATE.get();
                Trace traceSpan = traceState.trace;
                // The save step is bound to the span current at this point and only runs once the
                // profile fetch completes.
                FutureListener savedFuture = new FutureListener(profileFuture, new TracedAsyncFunction(traceSpan == null || traceSpan == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState) : traceSpan, new PhotoSaveStep(profileContext)));
                profileFuture.addListener(savedFuture, directExecutor);
                return savedFuture;
            }
            // Throwing inside the try sends the checked IOException through rethrow, so it escapes
            // without a throws clause.
            throw exception;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
