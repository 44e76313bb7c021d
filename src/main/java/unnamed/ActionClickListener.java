/*
 * Forwards a click on the view to the click handler held by the owning presenter's detail
 * controller, and does nothing when no handler is set.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final AdTextPresenter owner;

    public ActionClickListener(AdTextPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        AdTextClickHandler handler = owner.detail.clickHandler;
        if (handler == null) {
            handler = null;
        }
        if (handler != null) {
            handler.onAdTextClicked();
        }
    }
}
