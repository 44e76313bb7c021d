/*
 * Extension message type whose int and no-argument constructors both allocate a fresh message
 * through BaseMessage, while the third wraps a given one.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class ExtensionMessage extends BaseMessage {

    /** Reference to the static ExtensionDescriptor instance. Used for Extensions. */
    public static final ExtensionDescriptor TYPE = new ExtensionMessageInfo();

    public ExtensionMessage() {}

    public ExtensionMessage(int unused) {}

    public ExtensionMessage(UpbMessage message) {
        super(message);
    }
}
