/*
 * Sends subtitle requests straight to the delegate, or through a SubtitleTrackResolver run on the
 * executor. The direct path is taken only when flags.usesDirectRequests() is true and
 * request.track.p() is false; every other request goes to the executor. requestDirect always goes
 * to the delegate.
 */
package unnamed;

import com.google.android.libraries.youtube.net.request.Requester;

import java.util.concurrent.Executor;

public final class ResolvingSubtitleRequester implements SubtitleRequester {
    /**
     * Public because SubtitleTrackResolver reads it for the track store, and reads requester to
     * send the resolved request.
     */
    public final TrackStoreSource config;
    private final SubtitleRequester delegate;
    private final Executor executor;
    private final FormatSelector flags;
    public final Requester requester;

    public ResolvingSubtitleRequester(SubtitleRequester delegate, Executor executor, FormatSelector flags, TrackStoreSource config, Requester requester) {
        // A null delegate, executor, flags or config fails here with NullPointerException.
        // requester is stored without a check.
        delegate.getClass();
        this.delegate = delegate;
        executor.getClass();
        this.executor = executor;
        flags.getClass();
        this.flags = flags;
        config.getClass();
        this.config = config;
        this.requester = requester;
    }

    @Override
    public final void request(SubtitleRequest request, RequestCallback callback) {
        if (this.flags.usesDirectRequests() && !request.track.p()) {
            this.delegate.request(request, callback);
        } else {
            // The resolver runs later on the executor, so this method returns before the request
            // is sent.
            this.executor.execute(new SubtitleTrackResolver(this, request, callback));
        }
    }

    @Override
    public final void requestDirect(SubtitleRequest request, RequestCallback callback) {
        this.delegate.requestDirect(request, callback);
    }
}
