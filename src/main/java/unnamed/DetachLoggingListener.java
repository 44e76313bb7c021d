/*
 * When the element's view detaches, reports a hidden event through the element builder's logger
 * for the stored logging params, passing no visibility event.
 */
package unnamed;

import android.view.View;

final class DetachLoggingListener implements DetachListener {
    final YouTubeElementBuilder elementBuilder;
    final LoggingParams loggingParams;

    public DetachLoggingListener(YouTubeElementBuilder youtubeBuilder, LoggingParams loggingParams) {
        elementBuilder = youtubeBuilder;
        this.loggingParams = loggingParams;
    }

    @Override
    public final void onDetach(View view) {
        YouTubeElementBuilder builder = elementBuilder;
        LoggingParams params = loggingParams;
        builder.logger.logHidden(params, null);
    }
}
