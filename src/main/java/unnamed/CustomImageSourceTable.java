/*
 * The mini table of the custom image source message (the case-6 source of an ImageNode). No file
 * shows its fields, so its descriptor is the empty one, as ResourceImage's table is.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CustomImageSourceTable {
    public static final UpbMiniTable MINI_TABLE =
            new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));

    private CustomImageSourceTable() {
    }
}
