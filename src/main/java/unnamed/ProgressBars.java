/*
 * Shows an UnpluggedProgressBar only while progress lies strictly between 0 and max, and hides it
 * otherwise. Example: 50 of 100 shows the bar, while 0 of 100 or 100 of 100 hides it.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.progress.UnpluggedProgressBar;

public final class ProgressBars {

    public static void setProgress(UnpluggedProgressBar progressBar, int progress, int max) {
        // A null bar is ignored.
        if (progressBar != null) {
            if (progress <= 0 || progress >= max) {
                progressBar.setVisibility(View.INVISIBLE);
            } else {
                // max is set before progress, and the bar is refreshed after each field change.
                progressBar.max = max;
                progressBar.refresh();
                progressBar.progress = progress;
                progressBar.refresh();
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }
}
