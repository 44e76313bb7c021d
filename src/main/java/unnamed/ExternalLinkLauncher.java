/*
 * Opens a link outside the app (in the browser or the app that handles it), from the given
 * activity; with no app to open it, nothing opens.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public final class ExternalLinkLauncher {
    private ExternalLinkLauncher() {
    }

    public static void launch(Uri uri, Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // No app handles the link.
        }
    }
}
