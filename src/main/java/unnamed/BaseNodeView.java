/*
 * The base of the Android views that show one node of an element tree (a NodeViewInterface): it
 * keeps the tree's processor and services, whether the view is active (attached to a window), and
 * the element the processor bound to it.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.libraries.multiplatform.elements.ElementsServices;
import com.google.android.libraries.multiplatform.elements.NodeTreeProcessor;
import com.google.android.libraries.multiplatform.elements.NodeViewInterface;

public abstract class BaseNodeView extends FrameLayout implements NodeViewInterface {
    /** The tree the node belongs to; a view whose tree was replaced has another one here. */
    public NodeTreeProcessor processor;
    public ElementsServices services;
    /** True while the view is attached to a window. */
    public boolean isActive;
    /** The element the processor bound to this view, or null. */
    public Object boundElement;

    protected BaseNodeView(Context context, NodeTreeProcessor processor) {
        super(context);
        this.processor = processor;
        this.services = processor.getServices();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.isActive = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        this.isActive = false;
        super.onDetachedFromWindow();
    }
}
