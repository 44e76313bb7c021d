/*
 * On API level 30 and above, bind sets a view's bottom padding from its current root window insets
 * for type mask 519. It also installs a BottomInsetsListener so later inset changes repeat the
 * same adjustment. On older API levels bind does nothing.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewCompat;

public final class WindowInsetsBinder extends BaseBinder {

    @Override
    protected final void bind(View view, Object obj) {
        Void unused = (Void) obj;
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsets rootInsets = view.getRootWindowInsets();
            // getRootWindowInsets returns null while the view is not attached; in that case only
            // the listener is installed.
            if (rootInsets != null) {
                view.setPadding(
                        view.getPaddingLeft(),
                        view.getPaddingTop(),
                        view.getPaddingRight(),
                        rootInsets.getInsets(519).bottom);
            }

            BottomInsetsListener listener = new BottomInsetsListener();
            ViewCompat.setOnApplyWindowInsetsListener(view, listener);
        }
    }

    public WindowInsetsBinder(int viewId) {
        super(viewId, null, false);
    }
}
