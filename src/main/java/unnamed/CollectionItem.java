/*
 * One item of an elements collection: its data, the holder of the node tree processor built for it
 * (null until the item is bound) and the state its tree keeps between renders. release closes the
 * processor; a full release (the item leaves the collection) also drops the retained state, so a
 * later bind of the same item starts afresh.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.ElementsRetainedState;

import javax.inject.Provider;

public final class CollectionItem {
    public ItemData data;
    public NodeTreeProcessorHolder holder;
    public ElementsRetainedState retainedState;

    public CollectionItem(ItemData data) {
        this.data = data;
    }

    /** The provider is the tree's, as the releasing list holds it; releasing needs nothing of it. */
    public final void release(Provider processors, boolean removed) {
        NodeTreeProcessorHolder holder = this.holder;
        this.holder = null;
        if (holder != null) {
            holder.close();
        }
        if (removed) {
            this.retainedState = null;
        }
    }
}
