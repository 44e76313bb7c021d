/*
 * Told when a node view's list has moved in its window (after a layout pass, or a scroll of the
 * view tree that moved it).
 */
package unnamed;

import android.view.View;

public interface LocationChangeListener {
    void onLocationChanged(View view);
}
