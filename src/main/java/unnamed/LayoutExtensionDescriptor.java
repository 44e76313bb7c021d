/*
 * Resolves, at class load, the native handle of the layout extension that a collection node's
 * base message may carry: an extension of the runtime's base message whose value is laid out by
 * LayoutExtensionMiniTable. No file shows its field, so its descriptor names none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LayoutExtensionDescriptor {
    public static final long handle;

    static {
        UpbMiniTable runtime = CoreRuntime.MINI_TABLE;
        UpbMiniTable extension = LayoutExtensionMiniTable.table;
        synchronized (UpbMiniTable.a) {
            handle = UpbMiniTable.jniDecodeExtension("$", runtime.b, extension.b, UpbMiniTable.a.a);
        }
    }

    private LayoutExtensionDescriptor() {
    }
}
