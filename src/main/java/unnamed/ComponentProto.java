/*
 * A node's component message (laid out by ComponentProtoSchema), wrapped for Java: LayoutBridge
 * reads the handler's extension from it. The int argument of the generated constructor is not
 * used.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ComponentProto extends AbstractProtoMessage {
    public ComponentProto(UpbMessage message, int unused) {
        super(message);
    }
}
