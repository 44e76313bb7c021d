/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the enum table that
 * SubMessageMiniTableHolder links (its types[6]). No file shows its values, so its descriptor names
 * none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LevelEnumTable {
  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!", UpbMiniTable.a.a));
    }
  }
}
