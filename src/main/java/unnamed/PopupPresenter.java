/*
 * Shows a popup at the placement its PopupLayout computed: the host's view is moved to the
 * placement's location (the size is the layout's own measured size, set when it measured).
 */
package unnamed;

import android.view.View;

public final class PopupPresenter {
    private PopupPresenter() {
    }

    public static void place(View view, PlacementResult layout) {
        view.setX(layout.location.x);
        view.setY(layout.location.y);
    }
}
