/*
 * What a bind of a collection node hands its view (CollectionNodeViewFactory makes it when it
 * measures the node): the items to show, the render state they are laid out in and the node.
 */
package unnamed;

public final class NodeUpdate {
    public final ContentSource contentSource;
    public final NodeRenderState renderState;
    public final CollectionNode node;

    public NodeUpdate(ContentSource contentSource, NodeRenderState renderState, CollectionNode node) {
        this.contentSource = contentSource;
        this.renderState = renderState;
        this.node = node;
    }
}
