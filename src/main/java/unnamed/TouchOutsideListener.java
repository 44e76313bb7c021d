package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class TouchOutsideListener implements AccessibilityViewCommand {
    public final BaseBottomSheetDialogFragment fragment;

    public TouchOutsideListener(BaseBottomSheetDialogFragment baseBottomSheetDialogFragment) {
        this.fragment = baseBottomSheetDialogFragment;
    }

    /**
     * With no container, dismiss() runs at once; otherwise it is posted to the container's queue.
     * Always returns true, marking the action handled.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        BaseBottomSheetDialogFragment baseBottomSheetDialogFragment = this.fragment;
        ViewGroup viewGroup = baseBottomSheetDialogFragment.container;
        if (viewGroup == null) {
            baseBottomSheetDialogFragment.dismiss();
            return true;
        }
        viewGroup.post(() -> baseBottomSheetDialogFragment.dismiss());
        return true;
    }
}
