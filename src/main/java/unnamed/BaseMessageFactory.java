/*
 * Describes the extension with id 999 whose payload is DefaultIndexMessage. getTypeId yields the number
 * from ExtensionNumbers, and getMiniTable yields the table ExtensionNumbers used as the extension
 * side. wrapMessage turns a raw UpbMessage into a DefaultIndexMessage. Each method reads a holder class,
 * so its first call triggers that holder's lazy initialization.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Extension singleton factory that generates base extension table and base {@link DefaultIndexMessage}.
 */
public final class BaseMessageFactory
        extends ExtensionDescriptor
{
    /**
     * Constructs base message factory with integer id of 999.
     */
    public BaseMessageFactory()
    {
        super(999, DefaultIndexMessage.class, null);
    }

    /**
     * Returns {@link ExtensionNumbers#baseExtensionNumber}.
     */
    @Override
    public final long getHandle()
    {
        return ExtensionNumbers.baseExtensionNumber;
    }

    /**
     * Wraps given UpbMessage, returning base {@link DefaultIndexMessage}. If the UpbMessage ref is null,
     * returns the default base instance {@link DefaultInstanceHolder#instance}.
     *
     * @param message {@link UpbMessage} to wrap.
     */
    @Override
    public final MessageInstance wrap(UpbMessage message)
    {
        if (message == null) {
            // Makes sure DefaultIndexMessage is initialized first.
            int unused = DefaultIndexMessage.DEFAULT_INDEX;
            return DefaultInstanceHolder.instance;
        }
        // Every non-null message gets its own new wrapper; nothing is cached here.
        return new DefaultIndexMessage(message);
    }

    /**
     * Returns base {@link SubMessageMiniTableHolder#table}.
     */
    @Override
    public final UpbMiniTable getMiniTable()
    {
        return SubMessageMiniTableHolder.table;
    }
}
