/*
 * Describes the GroupMessage extension by returning FusingExtensionHolder's handle and
 * GroupMessageTable.table; wrapMessage turns a null message into the shared FusingDefaults
 * instance and wraps any other as a new GroupMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class FusingMessageInfo extends ExtensionDescriptor {
    public FusingMessageInfo() {
        super(405782140, GroupMessage.class, null);
    }

    @Override
    public final long getHandle() {
        return FusingExtensionHolder.extension;
    }

    @Override
    public final MessageInstance wrap(UpbMessage message) {
        return message == null ? FusingDefaults.defaultInstance : new GroupMessage(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return GroupMessageTable.table;
    }
}
