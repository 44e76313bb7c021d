package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One state view of a loading frame: the layout shown while the frame is in its state. The view
 * is inflated into the frame the first time it is shown; showing it makes it visible and, when a
 * focus view id is given, moves focus to that view.
 */
public class LoadingStateView {
    public final ViewGroup parent;
    public final int state;
    public final int layoutId;
    public final int focusViewId;
    public View view;

    public LoadingStateView(ViewGroup parent, int state, int layoutId, int focusViewId) {
        this.parent = parent;
        this.state = state;
        this.layoutId = layoutId;
        this.focusViewId = focusViewId;
    }

    public final void show() {
        if (this.view == null) {
            this.view = LayoutInflater.from(this.parent.getContext()).inflate(this.layoutId, this.parent, false);
            this.parent.addView(this.view);
        }
        this.view.setVisibility(View.VISIBLE);
        if (this.focusViewId != 0) {
            View focusView = this.view.findViewById(this.focusViewId);
            if (focusView != null) {
                focusView.requestFocus();
            }
        }
    }
}
