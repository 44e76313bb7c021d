/*
 * Told when a touch lands outside a sheet's content; returns whether it consumed the touch.
 */
package unnamed;

import android.view.View;

public interface OnTouchOutsideListener {
    boolean onTouchOutside(View container);
}
