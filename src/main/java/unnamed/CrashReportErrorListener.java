/*
 * Handles a failed crash report id request. It logs the error message under the cast feedback tag,
 * stores null as the id and releases the latch, so a thread waiting on it is not left blocked.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.service.ErrorListener;

public final class CrashReportErrorListener implements ErrorListener {
    public final CastSessionState2 sessionState;

    public CrashReportErrorListener(CastSessionState2 sessionState) {
        this.sessionState = sessionState;
    }

    @Override
    public final void onErrorResponse(ServiceError error) {
        ((LogCall) ((LogCall) PrimesLoggerHolder.singletonLogger.d().h(LogTags.CAST, "MDX.CastFeedback")).j("com/google/android/libraries/youtube/mdx/feedback/CastFeedbackHelper", "sendLogReportRequest", 100, "CastFeedbackHelper.java")).t("Failed getting crash report id: %s", error.getMessage());
        CodecSet codecSet = CastManager.codecSet;
        CastSessionState2 sessionState = this.sessionState;
        // The key is written with null, so a reader finds it present on failure just as on
        // success.
        sessionState.bundle.putString("mdx_cast_log_crash_id", null);
        // Counting down after the write means a waiter that wakes already sees the key set.
        sessionState.latch.countDown();
    }
}
