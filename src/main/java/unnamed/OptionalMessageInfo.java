/*
 * Describes the OptionalMessage extension by returning OptionalExtensionHolder's handle and
 * OptionalMessageTable.table, the table that handle was decoded against.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class OptionalMessageInfo extends ExtensionDescriptor {
    public OptionalMessageInfo() {
        super(389740320, OptionalMessage.class, null);
    }

    @Override
    public final long getHandle() {
        return OptionalExtensionHolder.extension;
    }

    @Override
    public final MessageInstance wrap(UpbMessage message) {
        // A null message maps to the shared OptionalDefaults instance, so callers always get a
        // non-null wrapper.
        return message == null ? OptionalDefaults.defaultInstance : new OptionalMessage(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return OptionalMessageTable.table;
    }
}
