/*
 * The view a caption track picker shows when the video has no caption tracks: shown once
 * showEmpty() was called.
 */
package unnamed;

public final class EmptyTracksView {
    public boolean shown;

    public final void showEmpty() {
        this.shown = true;
    }
}
