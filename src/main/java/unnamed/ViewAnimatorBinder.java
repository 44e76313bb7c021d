/*
 * Starts a view animator on child 0 when bound. Every event from the source then switches it to
 * child 1, whatever the state holds.
 */
package unnamed;

import android.view.View;
import android.widget.ViewAnimator;

import java.util.Objects;

public final class ViewAnimatorBinder extends WeakViewBinder {
    public ViewAnimatorBinder(EventSource source) {
        super(2131429103, Objects.requireNonNull(source));
    }

    @Override
    public final void updateView(View view, Object data) {
        ViewAnimator animator = (ViewAnimator) view;
        ViewState state = (ViewState) data;
        animator.setDisplayedChild(1);
    }

    @Override
    public final void onBound(View view) {
        ((ViewAnimator) view).setDisplayedChild(0);
    }
}
