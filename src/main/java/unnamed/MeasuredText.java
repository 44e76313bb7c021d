/*
 * What TextTypeHandler's measure pass leaves in the measure output for the layout pass: the text's
 * layout, the size measured, whether the text scrolls as a marquee and whether it is interactive.
 */
package unnamed;

import android.text.Layout;
import android.util.Size;

public final class MeasuredText {
    public final Layout layout;
    public final Size size;
    public final boolean marquee;
    public final boolean interactive;

    public MeasuredText(Layout layout, Size size, boolean marquee, boolean interactive) {
        this.layout = layout;
        this.size = size;
        this.marquee = marquee;
        this.interactive = interactive;
    }

    /**
     * The measured layout, when it suits a content box of the given size: a layout is kept for the
     * width it was laid out to (the fraction dropped); for any other width it gives null, and the
     * caller lays the text out anew for that width. The height is not checked: the unit clips its
     * text to its bounds.
     */
    public static Layout layoutFor(MeasuredText measuredText, float width, float height) {
        Layout layout = measuredText.layout;
        if (layout == null || layout.getWidth() != (int) width) {
            return null;
        }
        return layout;
    }
}
