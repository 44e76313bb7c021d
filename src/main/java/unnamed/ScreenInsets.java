/*
 * The insets of the screen: the display cutout's and the system bars'.
 */
package unnamed;

import android.graphics.Insets;

public final class ScreenInsets {
    public final Insets cutoutInsets;
    public final Insets systemInsets;

    public ScreenInsets(Insets cutoutInsets, Insets systemInsets) {
        this.cutoutInsets = cutoutInsets;
        this.systemInsets = systemInsets;
    }
}
