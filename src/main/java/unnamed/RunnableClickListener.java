/*
 * A click listener that runs its stored Runnable on each onClick; the clicked view is not used.
 */
package unnamed;

import android.view.View;

public final class RunnableClickListener implements View.OnClickListener {
    public final Runnable action;

    public RunnableClickListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int clickCode = ClickConstants.CLICK_CODE;
        this.action.run();
    }
}
