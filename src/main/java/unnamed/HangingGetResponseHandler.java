/*
 * Streams a long-lived response body into a CharBufferSink, chunk by chunk, as the data arrives
 * instead of reading it whole. The status is set first. A failure to open or read the stream is
 * stored in exception rather than thrown, and a null body is only logged.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

final class HangingGetResponseHandler extends BaseResponseHandler {
    private final CharBufferSink charSink;

    public HangingGetResponseHandler(CharBufferSink charSink) {
        this.charSink = charSink;
    }

    @Override
    public final void onResponse(HttpStatusResponse response) {
        HttpStatusResponse str = (HttpStatusResponse) response;
        status = str.status;
        ResponseBody2 s = str.body;

        if (s != null) {
            InputStream s2;
            IOException s3;

            // The labeled block lets a successful openStream break out to the read loop. An open
            // failure falls through, records the exception and returns.
            label67: {
                try {
                    s2 = s.openStream();
                    break label67;
                } catch (IOException s1) {
                    s3 = s1;
                }
                exception = s3;
                return;
            }
            // Reads up to 2048 chars at a time, decoded as UTF-8 by a reader that keeps a character
            // split across reads intact, and writes each chunk at once.
            char[] s1 = new char[2048];
            InputStreamReader reader = new InputStreamReader(s2, StandardCharsets.UTF_8);
            while (true) {
                int responseBody = 0;
                try {
                    responseBody = reader.read(s1);
                } catch (IOException readException) {
                    s3 = readException;
                    break;
                }

                // A read that returns zero or -1 ends the stream and returns without setting
                // exception. A read failure breaks out of the loop and is stored below.
                if (responseBody <= 0) {
                    int counter = HttpBrowserChannelClient.counter;
                    LogTag mdxLogTag2 = LogTags.tag;
                    return;
                }
                // Copies only the chars read in this pass, for example 300 out of the 2048 slots,
                // so stale chars left from an earlier, longer read are not passed on.
                String mdxLogTag = new String(s1, 0, responseBody);
                char[] c = mdxLogTag.toCharArray();
                charSink.write(c, c.length);
            }
            exception = s3;
        } else {
            int counter = HttpBrowserChannelClient.counter;
            LogTag mdxLogTag2 = LogTags.tag;
            ((LogBuilder) ((LogBuilder) PrimesLoggerHolder.singletonLogger.atError().withTag(mdxLogTag2, "MDX.browserchannel")).withLocation("com/google/android/libraries/youtube/mdx/browserchannel/HttpClientBrowserChannelClient$HangingGetHttpResponseHandler", "handleResponse", 450, "HttpClientBrowserChannelClient.java")).log("Hanging gets response body is null");
        }
    }
}
