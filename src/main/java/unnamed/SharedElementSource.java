/*
 * The view a shared-element transition starts from, as SharedElementCoordinator keeps it.
 */
package unnamed;

import android.view.View;

public final class SharedElementSource {
    public final View view;

    public SharedElementSource(View view) {
        this.view = view;
    }
}
