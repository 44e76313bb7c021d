/*
 * The settings of a node's paint layer: forceLayer keeps the layer on even when every property is
 * at its default (LayoutBridge.prepareLayer).
 */
package unnamed;

public final class PaintLayerConfig {
    public boolean forceLayer;
}
