/*
 * Success callback for the crash report request. It casts the response to a JSONObject and passes
 * it, with its session state, to CrashReportIdStore.storeCrashReportId.
 */
package unnamed;

import org.json.JSONObject;

public final class FeedbackResponseListener implements ResponseListener {
    public final CastSessionState2 sessionState;

    public FeedbackResponseListener(CastSessionState2 sessionState) {
        this.sessionState = sessionState;
    }

    @Override
    public final void onResponse(Object o) {
        CrashReportIdStore.storeCrashReportId(sessionState, (JSONObject) o);
    }
}
