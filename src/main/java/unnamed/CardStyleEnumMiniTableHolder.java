/*
 * Decodes an enum mini table under the UpbMiniTable.a lock at class load; CardMiniTableHolder
 * reads it as types[2].
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class CardStyleEnumMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A!", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
