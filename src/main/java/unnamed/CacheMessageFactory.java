/*
 * Describes the extension with id 169494678 whose payload is CacheMessage. getTypeId returns the
 * number from CacheExtensionNumbers. getMiniTable returns CacheMiniTable's table, which is the
 * extension side of that number. wrapMessage wraps raw messages. CacheMessage.factory holds one
 * instance of this class, created when CacheMessage initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Extension singleton factory that generates the cache extension table and {@link CacheMessage}.
 */
public final class CacheMessageFactory
        extends ExtensionDescriptor
{
    /**
     * Constructs cache message factory with integer field ID of 169494678.
     */
    public CacheMessageFactory()
    {
        super(169494678, CacheMessage.class, null);
    }

    /**
     * Gets {@link CacheExtensionNumbers#cacheExtensionNumber} and returns it.
     */
    @Override
    public final long getHandle()
    {
        return CacheExtensionNumbers.cacheExtensionNumber;
    }

    /**
     * Takes a {@link UpbMessage} and wraps it with a newly constructed {@link CacheMessage} unless
     * the message ref is null, in which case the shared empty {@link CacheMessage} is
     * returned by default.
     *
     * @param message {@link UpbMessage} to wrap
     */
    @Override
    public final MessageInstance wrap(UpbMessage message)
    {
        if (message == null) {
            // Makes sure CacheMessage is initialized first.
            ExtensionDescriptor unusedFactory = CacheMessage.factory;
            // EmptyInstanceHolder builds the empty instance once, so every null input returns the
            // same object, while each non-null input gets a new CacheMessage.
            return EmptyInstanceHolder.emptyInstance;
        }
        return new CacheMessage(message);
    }

    /**
     * Retrieves {@link CacheMessage}'s {@link UpbMiniTable}.
     */
    @Override
    public final UpbMiniTable getMiniTable()
    {
        return CacheMiniTable.table;
    }
}
