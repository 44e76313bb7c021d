/*
 * Handler for a terminate request whose outcome is not acted on. A failure is only logged together
 * with its exception, and any response is ignored whatever its status.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.io.IOException;

final class TerminateResponseHandler implements HttpResponseHandler {

	@Override
	public void onError(IOException exception) {
		int counter = HttpBrowserChannelClient.counter;
		LogHelper.logError(PrimesLoggerHolder.singletonLogger.atError().withTag(LogTags.tag, "MDX.browserchannel"), "Terminate request failed", "com/google/android/libraries/youtube/mdx/browserchannel/HttpClientBrowserChannelClient$1", "handleException", '·', "HttpClientBrowserChannelClient.java", exception);
	}

	@Override
	public void onResponse(HttpStatusResponse response) {
		
	}

	public TerminateResponseHandler() {}
}
