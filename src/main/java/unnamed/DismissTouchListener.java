/*
 * An accessibility command that dismisses the owner's host fragment and reports the action as
 * handled. When the fragment has a container, the dismiss is posted to run later on that view
 * instead of running at once.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class DismissTouchListener implements AccessibilityViewCommand{
    public final SheetContentFactory owner;

    public DismissTouchListener(final SheetContentFactory owner){
        this.owner=owner;
    }

    @Override
    public final boolean perform(final View container,final AccessibilityViewCommand.CommandArguments arguments){
        final BaseBottomSheetDialogFragment fragment=this.owner.host;
        final ViewGroup v=fragment.container;
        if(v==null){
            fragment.dismiss();
        }else{
            v.post(() -> fragment.dismiss());
        }

        return true;
    }
}
