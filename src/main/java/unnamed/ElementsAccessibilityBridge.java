/*
 * The accessibility bridge of the elements services (ElementsServices.K()): it makes the
 * accessibility delegate of a view's node tree and lets go of the node views a view removed.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;

public interface ElementsAccessibilityBridge {
    /** The delegate that explores the tree's nodes for the view, or null when there is none. */
    HoverListener createDelegate(ElementsView view, NodeTreeProcessor tree);

    void release(NodeViewInterface nodeView);
}
