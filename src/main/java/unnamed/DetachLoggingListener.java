/*
 * When the element's view detaches, reports a hidden event through the element builder's logger
 * for the stored logging params, passing no visibility event.
 */
package unnamed;

import android.view.View;

final class DetachLoggingListener implements ViewDetachListener {
    final YouTubeElementBuilder elementBuilder;
    final ElementLoggingParams loggingParams;

    public DetachLoggingListener(YouTubeElementBuilder youtubeBuilder, ElementLoggingParams loggingParams) {
        elementBuilder = youtubeBuilder;
        this.loggingParams = loggingParams;
    }

    @Override
    public final void onDetach(View view) {
        YouTubeElementBuilder builder = elementBuilder;
        ElementLoggingParams params = loggingParams;
        builder.logger.logHidden(params, null);
    }
}
