/*
 * Describes the extension with id 999 whose payload is IndexMessage. getTypeId yields the number
 * from ExtensionNumbers, and getMiniTable yields the table ExtensionNumbers used as the extension
 * side. wrapMessage turns a raw UpbMessage into an IndexMessage. Each method reads a holder class,
 * so its first call triggers that holder's lazy initialization.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Extension singleton factory that generates base extension table and base {@link IndexMessage}.
 */
public final class BaseMessageFactory
        extends ExtensionDescriptor
{
    /**
     * Constructs base message factory with integer id of 999.
     */
    public BaseMessageFactory()
    {
        super(999, IndexMessage.class, null);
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
     * Wraps given UpbMessage, returning base {@link IndexMessage}. If the UpbMessage ref is null,
     * returns the default base instance {@link EmptyIndexHolder#instance}.
     *
     * @param message {@link UpbMessage} to wrap.
     */
    @Override
    public final MessageInstance wrap(UpbMessage message)
    {
        if (message == null) {
            // Makes sure IndexMessage is initialized first.
            int unused = IndexMessage.typeId;
            return EmptyIndexHolder.instance;
        }
        // Every non-null message gets its own new wrapper; nothing is cached here.
        return new IndexMessage(message);
    }

    /**
     * Returns base {@link MiniTableHolder#table}.
     */
    @Override
    public final UpbMiniTable getMiniTable()
    {
        return MiniTableHolder.table;
    }
}
