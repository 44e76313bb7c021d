/*
 * Installs the accessibility delegate of an ElementsView's node tree, which also takes the view's
 * hover events. attach installs it at once, or later from the main loop (pendingCallback, posted
 * at pendingTimeMs; scheduled while it waits). The view clears delegate and callback when it is
 * detached or reset.
 */
package unnamed;

import android.os.SystemClock;
import androidx.core.view.ViewCompat;
import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

public final class HoverEventHelper {
    public final ElementsView view;
    public final AccessibilityDelegateHolder delegateHolder = new AccessibilityDelegateHolder();
    public long pendingTimeMs;
    public Runnable pendingCallback;
    public boolean scheduled;

    public HoverEventHelper(ElementsView view) {
        this.view = view;
    }

    public final void attach(NodeTreeProcessor tree, ElementsServices services, boolean immediate) {
        if (immediate) {
            install(tree, services);
            return;
        }
        if (!this.scheduled) {
            this.pendingTimeMs = SystemClock.uptimeMillis();
            this.pendingCallback = () -> {
                this.scheduled = false;
                install(tree, services);
            };
            this.scheduled = true;
            this.view.post(this.pendingCallback);
        }
    }

    private void install(NodeTreeProcessor tree, ElementsServices services) {
        ElementsAccessibilityBridge bridge = services == null ? null : (ElementsAccessibilityBridge) services.K();
        if (bridge == null || this.delegateHolder.delegate != null) {
            return;
        }
        HoverListener delegate = bridge.createDelegate(this.view, tree);
        if (delegate != null) {
            this.delegateHolder.delegate = delegate;
            ViewCompat.setAccessibilityDelegate(this.view, delegate);
        }
    }
}
