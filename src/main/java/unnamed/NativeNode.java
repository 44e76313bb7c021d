/*
 * A native message of the element tree that a render node is (RenderNode's base, through
 * StyleFlags). compactLayout tells where its style value sits: byte 12 when set, else 16 (the
 * layout StyleFlags.enabled tells).
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public abstract class NativeNode extends MessageHolder2 {
    public static final boolean compactLayout = StyleFlags.enabled;

    protected NativeNode(UpbMessage message) {
        super(message);
    }
}
