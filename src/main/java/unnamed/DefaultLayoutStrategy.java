/*
 * The render state of a collection node without a layout extension: a plain LayoutStrategy.
 */
package unnamed;

public final class DefaultLayoutStrategy extends LayoutStrategy {
    public DefaultLayoutStrategy(CollectionNode node, float width, float height) {
        super(node, width, height);
    }
}
