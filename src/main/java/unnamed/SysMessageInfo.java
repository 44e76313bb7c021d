/*
 * Describes the SysMessage extension by returning SysExtensionHolder's handle and
 * SysMessageTable.table; wrapMessage turns a null message into the shared SysDefaults instance and
 * wraps any other as a new SysMessage.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SysMessageInfo extends ExtensionDescriptor {
    public SysMessageInfo() {
        super(381326004, SysMessage.class, null);
    }

    @Override
    public final long getHandle() {
        return SysExtensionHolder.extension;
    }

    @Override
    public final MessageInstance wrap(UpbMessage message) {
        return message == null ? SysDefaults.defaultInstance : new SysMessage(message);
    }

    @Override
    public final UpbMiniTable getMiniTable() {
        return SysMessageTable.table;
    }
}
