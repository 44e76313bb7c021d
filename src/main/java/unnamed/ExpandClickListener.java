/*
 * On any click, whichever view was clicked, this listener sets its ListController to expanded; it
 * never collapses it.
 */
package unnamed;

import android.view.View;

public final class ExpandClickListener implements View.OnClickListener {
    public final ListController target;

    public ExpandClickListener(ListController controller) {
        this.target = controller;
    }

    @Override
    public final void onClick(View view) {
        this.target.setExpanded(true);
    }
}
