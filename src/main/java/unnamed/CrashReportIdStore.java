/*
 * Holds the request sender, executor and Clock3 used for crash report requests. It also turns a
 * JSON response into a stored crash report id. FeedbackResponseListener calls storeCrashReportId
 * on success, and CrashReportErrorListener follows the same bundle-then-latch steps on failure.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class CrashReportIdStore {
    public final RequestSender requestSender;
    public final Executor executor;
    public final Clock3 prefs;

    public CrashReportIdStore(RequestSender requestSender, Executor executor, Clock3 prefs) {
        this.requestSender = requestSender;
        this.executor = executor;
        this.prefs = prefs;
    }

    /**
     * Reads crash_report_id from the response, writes it to the session bundle under
     * mdx_cast_log_crash_id, and then counts down the latch.
     */
    public static void storeCrashReportId(CastSessionState2 sessionState, JSONObject responseObject) {
        String crashReportId;
        try {
            crashReportId = responseObject.getString("crash_report_id");
        } catch (JSONException e) {
            LogHelper.logError(PrimesLoggerHolder.singletonLogger.d().h(LogTags.CAST, "MDX.CastFeedback"), "Failed extracting crash report id from response", "com/google/android/libraries/youtube/mdx/feedback/CastFeedbackHelper", "sendLogReportRequest", '^', "CastFeedbackHelper.java", e);
            // A missing or unreadable id is logged and stored as null, so the latch is released on
            // this path too.
            crashReportId = null;
        }
        Bundle bundle = sessionState.bundle;
        CountDownLatch countDownLatch = sessionState.latch;
        CodecSet codecSet = CastManager.codecSet;
        bundle.putString("mdx_cast_log_crash_id", crashReportId);
        // The bundle is written before the count down, so a waiting thread never sees the latch
        // open with the key unset.
        countDownLatch.countDown();
    }
}
