/*
 * Click listener that dismisses the host's controller whenever the bound view is clicked.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener2
        implements View.OnClickListener {

    public final DismissHost host;

    public ActionClickListener2(DismissHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.controller.dismiss();
    }
}
