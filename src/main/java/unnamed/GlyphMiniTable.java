/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the mini table of the glyph
 * message (the glyph extension, 212323971). No file shows the wire numbers of its fields,
 * so its descriptor names none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class GlyphMiniTable {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
  }
}
