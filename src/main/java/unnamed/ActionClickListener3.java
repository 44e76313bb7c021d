/*
 * Adapts a Runnable into a click listener; every click runs it, whichever view was clicked.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener3 implements View.OnClickListener {
    public final Runnable action;

    public ActionClickListener3(Runnable runnable) {
        this.action = runnable;
    }

    @Override
    public final void onClick(View v) {
        this.action.run();
    }
}
