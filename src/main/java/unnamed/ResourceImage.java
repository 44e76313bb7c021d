/*
 * The resource image of an image source (its source case 3): a upb message read from native
 * memory. The image loaders read its presence bits from the byte at offset 8 (mask 4: a tint is
 * set) and its tint color from the int at offset 12.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ResourceImage extends MessageHolder2 implements HasUpbMessage {
    /** Its layout, decoded at class load; no file reads a field of it by the table, so the descriptor names none. */
    public static final UpbMiniTable TABLE;
    /** The empty resource image, which sources of another case give. */
    public static final ResourceImage DEFAULT;

    static {
        synchronized (UpbMiniTable.a) {
            TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
        }
        DEFAULT = new ResourceImage(UpbMessage.a(TABLE, new UpbArena(UpbArena.jniNewInstance())));
    }

    public ResourceImage(UpbMessage message) {
        super(message);
    }
}
