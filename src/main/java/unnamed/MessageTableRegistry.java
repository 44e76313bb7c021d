/*
 * Decodes a descriptor into a mini table at class initialization, under the lock on
 * UpbMiniTable.a. It then passes nine tables to TABLE.a in a fixed order, with
 * RepeatedTableHolder.TABLE three times and CommonMiniTable.MINI_TABLE four times.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableRegistry {
  public static final UpbMiniTable TABLE;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$3334b43333", UpbMiniTable.a.a));
    }
    TABLE = table;
    TABLE.a(
        RepeatedTableHolder.TABLE,
        RepeatedTableHolder.TABLE,
        RepeatedTableHolder.TABLE,
        ExtraMiniTable.MINI_TABLE,
        WeightTable.MINI_TABLE,
        CommonMiniTable.MINI_TABLE,
        CommonMiniTable.MINI_TABLE,
        CommonMiniTable.MINI_TABLE,
        CommonMiniTable.MINI_TABLE);
  }
}
