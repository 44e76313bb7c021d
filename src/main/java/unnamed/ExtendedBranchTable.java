/*
 * Builds a mini table during class initialization and passes it five tables in order. The first
 * three come from the same holders BranchTable uses, so both tables receive those same objects;
 * the fourth table and ErrorCodeEnumTable.TABLE differ. BranchRegistryTable reads this class as
 * its fourth argument.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table with five linked subtables. */
public final class ExtendedBranchTable {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtables.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$33334^!|#|$|%", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = BranchHeaderTable.miniTable;
    UpbMiniTable subtable2 = SubtitleWrapperTable.miniTable;
    UpbMiniTable subtable3 = BranchTailWrapperTable.miniTable;
    UpbMiniTable subtable4 = ExtendedBranchFourthTable.miniTable;
    UpbMiniTable subtable5 = ErrorCodeEnumTable.TABLE;

    miniTable.a(
          subtable1,
          subtable2,
          subtable3,
          subtable4,
          subtable5);
  }
};
