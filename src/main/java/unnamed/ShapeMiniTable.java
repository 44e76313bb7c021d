/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the mini table of the shape
 * extension's message (ShapeExtensionHandle decodes the extension with it, ShapeMessageType hands
 * it out). No file shows its descriptor, so it names no field.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ShapeMiniTable {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
  }
}
