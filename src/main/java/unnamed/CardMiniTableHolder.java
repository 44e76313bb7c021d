/*
 * Decodes a mini table under the UpbMiniTable.a lock, then passes the motion, density and card
 * style enum tables in types order, initializing those three classes first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CardMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$444^!|#|$", UpbMiniTable.a.a));
    }
    table = decoded;
    table.a(
        // types[0]
        MotionEnumMiniTableHolder.table,
        // types[1]
        DensityEnumMiniTableHolder.table,
        // types[2]
        CardStyleEnumMiniTableHolder.table);
  }
}
