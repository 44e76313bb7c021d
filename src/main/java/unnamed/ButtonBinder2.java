/*
 * bind passes the bound ButtonRenderer to bindRenderer with a null second argument; a view that is
 * not an UnpluggedButton is left unchanged.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.UnpluggedButton;

public final class ButtonBinder2 extends BaseBinder {

    public ButtonBinder2(int viewId, ButtonRenderer value) {
        super(viewId, value, false);
    }

    @Override
    public final void bind(View view, Object obj) {
        ButtonRenderer renderer = (ButtonRenderer) obj;
        if (view instanceof UnpluggedButton) {
            ((UnpluggedButton) view).bindRenderer(renderer, null);
        }
    }
}
