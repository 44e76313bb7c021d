/*
 * The location step toolbar's close button: closes the step.
 */
package unnamed;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final LocationStepFragment fragment;

    public CloseClickListener(LocationStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismissInternal(false, false, false);
    }
}
