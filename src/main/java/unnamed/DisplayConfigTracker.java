package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Reads the display values of a context one by one; snapshot makes a {@link DisplayConfig} of the
 * values read last.
 */
public final class DisplayConfigTracker {
    public final Context context;
    public int screenWidthDp;
    public int screenHeightDp;
    public float fontScale;
    public int orientation;
    public int densityDpi;

    public DisplayConfigTracker(Context context) {
        this.context = context;
    }

    private Configuration configuration() {
        return this.context.getResources().getConfiguration();
    }

    public void updateScreen() {
        this.screenWidthDp = configuration().screenWidthDp;
        this.screenHeightDp = configuration().screenHeightDp;
    }

    public void updateFont() {
        this.fontScale = configuration().fontScale;
    }

    public void updateOrientation() {
        this.orientation = configuration().orientation;
    }

    public void updateDensity() {
        this.densityDpi = configuration().densityDpi;
    }

    public DisplayConfig snapshot() {
        return new DisplayConfig(this.screenWidthDp, this.screenHeightDp, this.fontScale, this.orientation, this.densityDpi);
    }
}
