/*
 * Holds an enum mini table that jniDecodeEnum produces under the UpbMiniTable.a lock when this
 * class loads.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class AlignEnumMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A)", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
