/*
 * Describes the extension with id 305711371 whose payload is MessageO. getTypeId returns
 * ExtensionNumbersM's number. getMiniTable returns MiniTableP's table, which is that extension's
 * extension side. wrapMessage wraps raw upb messages. MessageO.factory holds one instance.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Extension singleton factory that generates {@link MessageO}.
 */
public final class MessageFactoryN
        extends ExtensionDescriptor
{
    /**
     * Constructs message factory with hard-coded integer id of 305711371.
     */
    public MessageFactoryN()
    {
        super(305711371, MessageO.class, null);
    }

    /**
     * Returns the extension number, {@link ExtensionNumbersM#extensionNumber}.
     */
    @Override
    public final long getHandle()
    {
        return ExtensionNumbersM.extensionNumber;
    }

    /**
     * Wraps the given {@link UpbMessage} with a new {@link MessageO} object if UpbMessage is not
     * null. Otherwise, returns MessageO's empty instance holder singleton of the MessageO's default
     * (empty) instance.
     *
     * @param message {@link UpbMessage}
     * @return {@link MessageO}
     */
    @Override
    public final MessageInstance wrap(UpbMessage message)
    {
        // Null returns the single shared instance; reading EmptyInstanceHolderL runs new
        // MessageO(0), which initializes MessageO before that instance exists. Non-null input gets
        // a new wrapper.
        return message == null ? EmptyInstanceHolderL.emptyInstance :
                new MessageO(message);
    }

    /**
     * Returns {@link MiniTableP#table}.
     */
    @Override
    public final UpbMiniTable getMiniTable()
    {
        return MiniTableP.table;
    }
}
