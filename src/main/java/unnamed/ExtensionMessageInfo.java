/*
 * Describes the ExtensionMessage extension by returning ExtensionHandleHolder's handle and
 * BaseMessageTable.table, the same table used when that handle was decoded.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtensionMessageInfo extends ExtensionDescriptor {
    public ExtensionMessageInfo() {
        super(505142249, ExtensionMessage.class, null);
    }

    @Override
    public final long getHandle() {
        return ExtensionHandleHolder.extension;
    }

    @Override
    public final MessageInstance wrap(UpbMessage message) {
        // A null message yields the one shared default instance rather than a new wrapper, so the
        // result is never null.
        return message == null ? EmptyMessageDefaults.defaultInstance : new ExtensionMessage(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return BaseMessageTable.table;
    }
}
