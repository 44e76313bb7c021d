/*
 * Takes a feedback report's data once the dispatcher has put it together, and sends the report
 * (ScreenshotFeedbackListener adds a screenshot of the current screen).
 */
package unnamed;

import android.os.Bundle;

public interface FeedbackCallback {
    void onFeedback(Bundle bundle);
}
