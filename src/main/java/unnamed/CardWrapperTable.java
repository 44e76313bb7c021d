/*
 * Builds a mini table during class initialization and passes it CardMiniTableHolder.table, where
 * the holder keeps its table under the field name table; the read initializes that holder first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table linked to {@link CardMiniTableHolder}. */
public final class CardWrapperTable {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtable.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$1a1131a/0/", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = CardMiniTableHolder.table;

    miniTable.a(
          subtable1);
  }
};
