package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class DismissTouchListener implements OnTouchOutsideListener{
    public final SheetContentFactory owner;

    public DismissTouchListener(final SheetContentFactory owner){
        this.owner=owner;
    }

    @Override
    public final boolean onTouchOutside(final View container){
        final BaseBottomSheetDialogFragment fragment=this.owner.host;
        final ViewGroup v=fragment.container;
        if(v==null){
            fragment.dismissOnTouchOutside();
        }else{
            // When the container is present, dismissal is posted so it runs after the current
            // touch is handled. Returning true consumes the touch.
            v.post(() -> fragment.dismissOnTouchOutside());
        }

        return true;
    }
}
