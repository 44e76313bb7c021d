package unnamed;

/**
 * A snapshot of the display: screen size in dp, font scale, orientation and density.
 * {@link #current} is the latest snapshot the main activity took.
 */
public final class DisplayConfig {
    public static DisplayConfig current;

    public final int screenWidthDp;
    public final int screenHeightDp;
    public final float fontScale;
    public final int orientation;
    public final int densityDpi;

    public DisplayConfig(int screenWidthDp, int screenHeightDp, float fontScale, int orientation, int densityDpi) {
        this.screenWidthDp = screenWidthDp;
        this.screenHeightDp = screenHeightDp;
        this.fontScale = fontScale;
        this.orientation = orientation;
        this.densityDpi = densityDpi;
    }
}
