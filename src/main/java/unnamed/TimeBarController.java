/*
 * Holds the one time bar that shows the player's progress: TimeBarNodeFactory hands it the bar of
 * the node view bound last, and null once that view is detached while it still held it.
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.player.timebar.UnpluggedTimeBar;

public final class TimeBarController {
    public UnpluggedTimeBar timeBar;

    public void setTimeBar(UnpluggedTimeBar timeBar) {
        this.timeBar = timeBar;
    }
}
