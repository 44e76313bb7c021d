/*
 * The mini table of the image messages the image loaders read as extensions: the image extension
 * of a node's message and the image processor message. No file reads a field of them through it,
 * so it is decoded as a message without fields. Its users name it table and miniTable.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ImageMiniTable {
    public static final UpbMiniTable table;
    public static final UpbMiniTable miniTable;

    static {
        UpbMiniTable decoded;
        synchronized (UpbMiniTable.a) {
            decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
        }
        table = decoded;
        miniTable = decoded;
    }

    private ImageMiniTable() {
    }
}
