/*
 * Tracks whether a scroller has reached the end of its content in its scroll direction (the far end
 * when increasing, the start otherwise); the timer runs from the moment the end is reached until
 * the scroller leaves it or reset() (on detach).
 */
package unnamed;

public final class ScrollEndTracker {
    public final boolean increasing;
    public boolean atEnd;
    public final ScrollTimer timer;

    public ScrollEndTracker(boolean increasing, boolean atEnd, ScrollTimer timer) {
        this.increasing = increasing;
        this.atEnd = atEnd;
        this.timer = timer;
    }

    /** A scroll to position, with visible pixels of a content extent pixels long. */
    public final void onScrolled(int position, int visible, int extent) {
        boolean end = increasing ? position + visible >= extent : position <= 0;
        if (end && !atEnd) {
            timer.start();
        } else if (!end) {
            timer.reset();
        }
        atEnd = end;
    }

    public final void reset() {
        atEnd = false;
        timer.reset();
    }
}
