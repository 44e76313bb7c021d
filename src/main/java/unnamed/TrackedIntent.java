package unnamed;

import android.content.Intent;

/**
 * An intent started under a trace, and the id under which IntentTracker keeps that trace for the
 * started activity.
 */
public final class TrackedIntent {
    public final Intent intent;
    public final String traceId;

    public TrackedIntent(Intent intent, String traceId) {
        this.intent = intent;
        this.traceId = traceId;
    }
}
