/*
 * Builds a mini table during class initialization and passes it
 * TwoMessageBranchFirstTable.miniTable, then TwoMessageBranchSecondTable.miniTable; swapping the
 * two locals would swap the objects each position receives.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table with two linked subtables. */
public final class TwoMessageBranchTable {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtables.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$33^!|#", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = TwoMessageBranchFirstTable.miniTable;
    UpbMiniTable subtable2 = TwoMessageBranchSecondTable.miniTable;

    miniTable.a(
          subtable1,
          subtable2);
  }
};
