/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the layout of the link
 * extension's message (the extension descriptor's mini table, the value LinkExtensionHandle
 * decodes the extension with). No file shows its descriptor, so it names no field.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LinkMiniTable {
  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
  }
}
