package unnamed;

import android.view.ViewGroup;

/**
 * The empty state view of a loading frame, shown in state 3 when there is no content.
 */
public final class EmptyStateView extends LoadingStateView {
    public EmptyStateView(ViewGroup parent, int layoutId) {
        super(parent, 3, layoutId, 0);
    }
}
