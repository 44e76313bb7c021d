/*
 * Adds nothing to BaseMessageQ. Both the no-argument and int constructors implicitly call
 * BaseMessageQ(), so each allocates a fresh arena over MiniTableP's table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;

public final class MessageO
        extends BaseMessageQ
{
    /**
     * Static factory instance of {@link MessageFactoryN}.
     */
    public static final ExtensionDescriptor factory = new MessageFactoryN();

    public MessageO()
    {
    }

    /**
     * Used for the shared empty instance.
     */
    public MessageO(int i)
    {
    }

    public MessageO(UpbMessage message)
    {
        super(message);
    }
}
