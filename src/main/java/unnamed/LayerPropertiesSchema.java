/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the layout of a node's layer
 * properties (alpha, scale, translation and the layer switches that LayoutBridge.prepareLayer reads
 * at their offsets). No file shows its fields' numbers, so its descriptor names none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LayerPropertiesSchema {
    public static final UpbMiniTable miniTable;

    static {
        synchronized (UpbMiniTable.a) {
            miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
        }
    }
}
