/*
 * The render state of a collection node of layout type 1 that has a layout config: a LayoutStrategy
 * that keeps the node's layout extension. No file reads a field of the extension, so the items are
 * laid out as by DefaultLayoutStrategy; two extension strategies diff only over the same extension
 * message.
 */
package unnamed;

public final class ExtensionLayoutStrategy extends LayoutStrategy {
    final LayoutExtension extension;

    public ExtensionLayoutStrategy(CollectionNode node, LayoutExtension extension, float width, float height) {
        super(node, width, height);
        this.extension = extension;
    }

    @Override
    public final boolean isCompatibleWith(NodeRenderState other) {
        return super.isCompatibleWith(other) && ((ExtensionLayoutStrategy) other).extension.address == extension.address;
    }
}
