/*
 * The layer properties a node is laid out with (laid out by LayerPropertiesSchema): LayoutBridge
 * hands them to the node's handler as its layout bounds and reads the layer's alpha, scale and
 * translation from them at their offsets.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class LayerProperties extends AbstractProtoMessage implements LayoutBounds {
    public LayerProperties(UpbMessage message) {
        super(message);
    }
}
