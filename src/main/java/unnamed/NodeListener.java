/*
 * Told of what happens to the nodes of an elements tree: nodes mounted, an interaction of a type
 * on one node, a change of the visibility of nodes (with their offset), and asked whether a node
 * allows an interaction type. ElementsInteractionLogger logs them.
 */
package unnamed;

import com.google.common.base.Supplier;

public interface NodeListener extends EntityRef {
    void onNodesMounted(FloatArrays nodes);

    void onNodeInteraction(ElementNode node, int type);

    void onVisibilityChanged(FloatArrays nodes, int visibleOut, Supplier offsetSupplier);

    boolean hasInteractionFlag(ElementNode node, int type);
}
