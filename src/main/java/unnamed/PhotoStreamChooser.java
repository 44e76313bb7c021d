/*
 * Decides what to return once a photo open has finished. When the FlagStore holds a stream, the
 * stream is returned only if the request's first photo entry resolves through
 * PhotoEntryReader.find. Otherwise the stream is closed and the future fails with MonogramAvatar.
 * When nothing is present, it refetches the profile, saves it with PhotoSaveStep and sizes it with
 * PhotoSizeStep at the stored size.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.InputStream;

public final class PhotoStreamChooser implements AsyncFunction {
    public final ProfileContext context;
    public final PhotoRequest request;
    public final int size;

    public PhotoStreamChooser(ProfileContext profileContext, PhotoRequest photoRequest, int size) {
        this.context = profileContext;
        this.request = photoRequest;
        this.size = size;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        FlagStore flagStore = (FlagStore) input;
        // A present value is taken to be an open InputStream; both branches below read it with
        // get.
        if (flagStore.isPresent()) {
            PhotoRequest photoRequest = this.request;
            ProfilePhotos protoHolder = photoRequest.photos;
            if (protoHolder == null) {
                protoHolder = ProfilePhotos.defaultInstance;
            }
            // Only the first entry is checked. An empty entries list, or a null from find, both
            // count as no usable entry.
            if ((protoHolder.entries.isEmpty() ? null : PhotoEntryReader.find((ProtoEntry) protoHolder.entries.get(0))) == null) {
                // No usable photo entry: close the stream and fail with the monogram fallback.
                InputStream stream = (InputStream) flagStore.get();
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
                return new FailedFuture(new MonogramAvatar());
            }
            // The stream is passed on still open; from here on the receiver of the future must
            // close it.
            return new ImmediateFuture((InputStream) flagStore.get());
        } else {
            ProfileContext profileContext = this.context;
            ListenableFuture profileFuture = profileContext.profileFetcher.fetch();
            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            long traceStart = Tracing.sequence;
            TraceState traceState = (TraceState) Tracer.STATE.get();
            Trace traceSpan = traceState.trace;
            FutureListener savedFuture = new FutureListener(profileFuture, new TracedAsyncFunction(traceSpan == null || traceSpan == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState) : traceSpan, new PhotoSaveStep(profileContext)));
            profileFuture.addListener(savedFuture, directExecutor);
            TraceState traceState2 = (TraceState) Tracer.STATE.get();
            Trace traceSpan2 = traceState2.trace;
            // Sizing is chained after the save, the same save-then-size order as PhotoRetryChain's
            // tail, using this.size.
            FutureListener sizedFuture = new FutureListener(savedFuture, new TracedAsyncFunction(traceSpan2 == null || traceSpan2 == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState2) : traceSpan2, new PhotoSizeStep(profileContext, this.size)));
            savedFuture.addListener(sizedFuture, directExecutor);
            return sizedFuture;
        }
    }
}
