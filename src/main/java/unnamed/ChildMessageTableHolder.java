/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the layout of the child message:
 * the Rect and Size extensions (RectHandles, SizeHandles) extend it and OptionalChildMessage
 * reads its child as one. No file reads a field of it, so its descriptor names none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChildMessageTableHolder {
  public static final UpbMiniTable MINI_TABLE;

  static {
    synchronized (UpbMiniTable.a) {
      MINI_TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
  }
}
