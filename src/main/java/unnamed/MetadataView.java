/*
 * The metadata message of a parsed template (native), whose extensions (TemplateInfo) describe the
 * template. An extension that is not set is wrapped as its absent form.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MetadataView extends MessageHolder2 {
    /** The layout of the metadata message: its extensions only are read. */
    public static final UpbMiniTable MINI_TABLE;

    static {
        synchronized (UpbMiniTable.a) {
            MINI_TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
        }
    }

    public MetadataView(UpbMessage message) {
        super(message);
    }

    public Object getExtension(ExtensionId extension) {
        UpbArena arena = this.message.c;
        long pointer = UpbMessage.jniGetExtension(this.message.a, extension.getHandle(), arena.a);
        return extension.wrap(pointer == 0L ? null : new UpbMessage(pointer, extension.getMiniTable(), arena));
    }
}
