/*
 * The error screen of an endpoint: the error it shows and the listener whose onRetry its retry
 * runs.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.net.error.UnpluggedError;

public class ErrorScreen extends BaseScreen {
    public UnpluggedError error;
    public EndpointCallbacks listener;

    public ErrorScreen(ContentItem fragment, UnpluggedError error) {
        super(fragment, null);
        this.error = error;
    }

    public void setListener(EndpointCallbacks listener) {
        this.listener = listener;
    }

    /** Shows error in place of the one shown (the second argument is passed as null only). */
    public void show(Throwable error, Object unused) {
        this.error = new UnpluggedError(error);
    }
}
