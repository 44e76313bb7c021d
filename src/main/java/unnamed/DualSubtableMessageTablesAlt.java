/*
 * Built like DualSubtableMessageTables but from a different descriptor string: the table is
 * created once during class initialization and then receives MiniTableHolder.MINI_TABLE twice.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Second mini table that links the same subtable twice. */
public final class DualSubtableMessageTablesAlt {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtables.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$4H", UpbMiniTable.a.a));
    }
    miniTable = table;
    // Both locals hold the very same object, and MiniTableHolder's initializer runs at most once
    // however many tables read it.
    UpbMiniTable subtableA = MiniTableHolder.MINI_TABLE;
    UpbMiniTable subtableB = MiniTableHolder.MINI_TABLE;

    miniTable.a(
          subtableA,
          subtableB);
  }
};
