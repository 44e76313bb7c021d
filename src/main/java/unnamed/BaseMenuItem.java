/*
 * One row of a menu list: its text, and the icon and text colour a row may show. A row says which
 * layout it is drawn with (getLayoutRes) and whether it can be picked (isEnabled, true unless a row
 * says otherwise).
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public abstract class BaseMenuItem {
    public final String text;
    public Drawable icon;
    public ColorStateList textColor;

    public BaseMenuItem(String text) {
        this.text = text;
    }

    public abstract int getLayoutRes();

    public boolean isEnabled() {
        return true;
    }
}
