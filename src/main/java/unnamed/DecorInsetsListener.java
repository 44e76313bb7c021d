package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps the window insets the decor view gets in the main activity's peer.
 */
public final class DecorInsetsListener implements OnApplyWindowInsetsListener {
    public final MainActivityPeer peer;

    public DecorInsetsListener(MainActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        this.peer.windowInsets = insets;
        return insets;
    }
}
