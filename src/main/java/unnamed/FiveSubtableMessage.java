/*
 * Builds a mini table during class initialization, then reads five tables from other holders and
 * passes them in one call, in the listed order. Each read initializes that holder's class if it
 * has not run.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table with five linked subtables. */
public final class FiveSubtableMessage {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtables.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$4c1f3311&a33", UpbMiniTable.a.a));
    }
    miniTable = table;
    // The holders expose their tables under different field names (table, miniTable, TABLE); each
    // is a static field read on first access.
    UpbMiniTable subtable1 = FlagEnumMiniTableHolder.table;
    UpbMiniTable subtable2 = RootMessageTable.miniTable;
    UpbMiniTable subtable3 = MessageTableThirtyFour.miniTable;
    UpbMiniTable subtable4 = FiveSubtableFourthTable.miniTable;
    UpbMiniTable subtable5 = FiveSubtableFifthTable.miniTable;

    miniTable.a(
          subtable1,
          subtable2,
          subtable3,
          subtable4,
          subtable5);
  }
};
