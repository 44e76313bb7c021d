package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class TouchOutsideListener implements AccessibilityViewCommand {
    public final BaseBottomSheetDialogFragment fragment;

    public TouchOutsideListener(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment) {
        this.fragment = baseBottomSheetDialogFragment;
    }

    /**
     * With no container, dY() runs at once; otherwise it is posted to the container's queue.
     * Always returns true, marking the action handled.
     */
    @Override
    public final boolean a(View view) {
        BaseBottomSheetDialogFragment baseBottomSheetDialogFragment = this.fragment;
        ViewGroup viewGroup = baseBottomSheetDialogFragment.container;
        if (viewGroup == null) {
            baseBottomSheetDialogFragment.dY();
            return true;
        }
        viewGroup.post(() -> baseBottomSheetDialogFragment.dY());
        return true;
    }
}
