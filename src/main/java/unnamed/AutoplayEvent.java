/*
 * What the autoplay controller reports on its commands' events: whether autoplay is due (true
 * when a playback ended and no autoplay was started for it).
 */
package unnamed;

public final class AutoplayEvent {
    public final boolean due;

    public AutoplayEvent(boolean due) {
        this.due = due;
    }
}
