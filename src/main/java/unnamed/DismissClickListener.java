/*
 * Forwards every click on the view it is attached to straight to the stored handler's dismiss
 * call.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final DismissHandler handler;

    public DismissClickListener(DismissHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        handler.dismiss();
    }
}
