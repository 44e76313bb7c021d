/*
 * A node view of an element tree that shows one Android view of its own (a time bar, a fast zap
 * view, ...): the view is its only child.
 */
package unnamed;

import android.view.View;

import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;

public class ElementsNodeView extends BaseNodeView {
    public ElementsNodeView(NodeTreeProcessor processor, View child) {
        super(child.getContext(), processor);
        addView(child);
    }
}
