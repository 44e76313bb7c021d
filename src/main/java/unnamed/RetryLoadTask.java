/*
 * Deferred step of a retry: when run, it ends the owner's in-flight retry and then either reports
 * why the retry cannot go on or runs the supplied callback.
 */
package unnamed;

public final class RetryLoadTask implements Runnable {
    public final PlaybackFallbackHandler owner;
    public final EventSink target;
    public final Runnable onSameTarget;
    public final ErrorConverter event;

    public RetryLoadTask(PlaybackFallbackHandler owner, EventSink target, ErrorConverter event, Runnable onSameTarget) {
        this.owner = owner;
        this.target = target;
        this.event = event;
        this.onSameTarget = onSameTarget;
    }

    @Override
    public final void run() {
        PlaybackFallbackHandler outer = owner;
        // Cleared first, so every branch below, including the error reports, ends the in-flight
        // retry.
        outer.retryInFlight = false;
        if (outer.currentRequest == null) {
            target.handleError(event.withReason(RetryReason.NULL_LOAD_VIDEO_PARAMS_ON_RETRY));
        } else if (target == outer.eventSink) {
            onSameTarget.run();
        } else {
            target.handleError(event.withReason(RetryReason.STALE_PLAYER_EVENTS_ON_RETRY));
        }
    }
}
