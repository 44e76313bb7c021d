/*
 * The host a PopupLayout pushes its placement to (its placementListener): it holds the popup's
 * view, which PopupPresenter moves to each new placement. The placement callback itself (a) is the
 * concrete host's; nothing in the tree creates one yet.
 */
package unnamed;

import android.view.View;

public abstract class PopupHost implements PlacementListener {
    public final View view;

    protected PopupHost(View view) {
        this.view = view;
    }
}
