/*
 * Adds nothing to ComplexMessage. The no-argument and int constructors implicitly call
 * ComplexMessage(), so even the shared empty instance gets its own arena and message.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageT extends ComplexMessage {

    /**
     * Static factory instance of {@link MessageFactoryT}.
     */
    public static final ExtensionDescriptor factory = new MessageFactoryT();

    public MessageT() {}

    /**
     * Used for the shared empty instance.
     */
    public MessageT(int i) {}

    public MessageT(UpbMessage message) {
        super(message);
    }

}
