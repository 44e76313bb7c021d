/*
 * Captures the status and the whole body of a bind response as a string, for the connect task to
 * inspect once the request returns.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.io.IOException;

final class BindChannelResponseHandler extends BaseResponseHandler {
    public String body = "";

    public BindChannelResponseHandler() {}

    @Override
    public final void onResponse(HttpStatusResponse response) {
        HttpStatusResponse str = response;
        status = str.status;
        ResponseBody2 s = response.body;

        if (s != null) {
            try {
                body = s.readString();
            }
            catch (IOException s1) {
                // A body-read failure is recorded, not thrown. The status has already been set, so
                // the caller sees both values and checks the exception first.
                exception = s1;
                return;
            }
        }
        else {
            // When the response has no body, body keeps its initial value and only an error log
            // entry is written.
            int counter = HttpBrowserChannelClient.counter;
            LogTag logTag = LogTags.tag;
            ((LogBuilder) ((LogBuilder) PrimesLoggerHolder.singletonLogger.atError().withTag(logTag, "MDX.browserchannel")).withLocation("com/google/android/libraries/youtube/mdx/browserchannel/HttpClientBrowserChannelClient$BindChannelHttpResponseHandler", "handleResponse", 420, "HttpClientBrowserChannelClient.java")).log("Bind Channel: http response body is null");
        }
    }
}
