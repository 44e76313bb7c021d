/*
 * The scroll state of a collection with sticky headers: its orientation, the screen bounds its
 * headers stick within, how far it has scrolled and a timer that runs while it is scrolled away from
 * its start. It is attached to the collection's view while mounted; a detach (null) stops the timer.
 */
package unnamed;

import android.view.View;

public final class HeaderScrollState {
    public final boolean horizontal;
    public final ScreenBounds bounds;
    public final ScrollBounds scrollBounds;
    public final ScrollTimer timer;
    public View view;

    public HeaderScrollState(boolean horizontal, ScreenBounds bounds, ScrollBounds scrollBounds, ScrollTimer timer) {
        this.horizontal = horizontal;
        this.bounds = bounds;
        this.scrollBounds = scrollBounds;
        this.timer = timer;
    }

    public void attachTo(View view) {
        this.view = view;
        if (view == null) {
            timer.reset();
        }
    }

    /** A scroll by delta pixels on the main axis. */
    public void onScrolled(int delta) {
        scrollBounds.offset += delta;
        if (scrollBounds.offset <= 0) {
            timer.reset();
        } else if (timer.startedAt == 0) {
            timer.start();
        }
    }
}
