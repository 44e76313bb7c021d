/*
 * Describes the extension with id 347675936 whose payload is MessageT. getTypeId returns
 * ExtensionNumbersS's number. getMiniTable returns MiniTableV's table, the same table used as that
 * extension's extension side. wrapMessage wraps raw upb messages. MessageT.factory holds one
 * instance, built when MessageT initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

/**
 * Extension singleton factory that generates {@link MessageT}.
 */
public final class MessageFactoryT extends ExtensionDescriptor {

    /**
     * Constructs message factory with hard-coded integer id of 347675936.
     */
    public MessageFactoryT() {
        super(347675936, MessageT.class, null);
    }

    /**
     * Returns the extension number, {@link ExtensionNumbersS#extensionNumber}.
     */
    @Override
    public final long getHandle() {
        return ExtensionNumbersS.extensionNumber;
    }

    /**
     * Wraps the given {@link UpbMessage} with a new {@link MessageT} object if UpbMessage is not
     * null. Otherwise, returns MessageT's empty instance holder singleton of the MessageT's default
     * (empty) instance.
     *
     * @param message {@link UpbMessage}
     * @return {@link MessageT}
     */
    @Override
    public final MessageInstance wrap(UpbMessage message) {
        if (message == null) {
            // Makes sure MessageT is initialized first.
            ExtensionDescriptor unusedFactory = MessageT.factory;
            // Null always maps to one shared instance, which EmptyInstanceHolderR builds once
            // through MessageT(0).
            return EmptyInstanceHolderR.emptyInstance;
        }
        // Non-null input always gets a new wrapper.
        return new MessageT(message);
    }

    /**
     * Returns {@link MiniTableV#table}.
     */
    @Override
    public final UpbMiniTable getMiniTable() {
        return MiniTableV.table;
    }
}
