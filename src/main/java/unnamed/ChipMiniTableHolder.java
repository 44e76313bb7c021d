/*
 * Builds its mini table once at class initialization, decoding under the UpbMiniTable.a lock; it
 * links no sub-tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ChipMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$/", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
