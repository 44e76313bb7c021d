/*
 * Shows the answer of a watched-state query on its overlay (WatchedStateBinder's callback).
 */
package unnamed;

import com.google.android.apps.youtube.unplugged.widget.WatchedStateOverlayView;

import java.util.function.Consumer;

final class WatchedStateUpdater implements Consumer {
    final WatchedStateOverlayView view;

    public WatchedStateUpdater(WatchedStateOverlayView view) {
        this.view = view;
    }

    @Override
    public void accept(Object state) {
        view.show((WatchedState) state);
    }
}
