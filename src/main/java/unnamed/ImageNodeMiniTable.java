/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the layout of the image node
 * messages of a RenderNode's child list (ImageNode). ImageNode reads its fields at fixed offsets,
 * not through the table, so its descriptor names none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ImageNodeMiniTable {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
    miniTable = decoded;
  }
}
