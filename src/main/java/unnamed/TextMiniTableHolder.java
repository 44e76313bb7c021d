/*
 * Decodes a mini table with jniDecode under the UpbMiniTable.a lock during class initialization;
 * it links no sub-tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TextMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$$?", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
