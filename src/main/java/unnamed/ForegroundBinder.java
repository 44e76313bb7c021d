/*
 * bind sets a FrameLayout's foreground to the bound Drawable; a null Drawable removes the
 * foreground, and the constructor binds null.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

public final class ForegroundBinder extends BaseBinder {

    public ForegroundBinder() {
        super(0, null, false);
    }

    @Override
    protected final void bind(View view, Object obj) {
        FrameLayout frameLayout = (FrameLayout) view;
        Drawable value = (Drawable) obj;

        frameLayout.setForeground(value);
    }
}
