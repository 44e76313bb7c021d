/*
 * Builds a mini table during class initialization and passes it four tables in order:
 * BranchHeaderTable, SubtitleWrapperTable, BranchTailWrapperTable, then BranchFourthTable. The
 * first three are the same objects ExtendedBranchTable receives, because each holder builds its
 * table once.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table with four linked subtables. */
public final class BranchTable {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtables.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$3333^!|#|$|%", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = BranchHeaderTable.miniTable;
    UpbMiniTable subtable2 = SubtitleWrapperTable.miniTable;
    UpbMiniTable subtable3 = BranchTailWrapperTable.miniTable;
    UpbMiniTable subtable4 = BranchFourthTable.miniTable;

    miniTable.a(
          subtable1,
          subtable2,
          subtable3,
          subtable4);
  }
};
