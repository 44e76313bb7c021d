/*
 * Builds a mini table during class initialization and passes it BranchTailSubtable.miniTable;
 * BranchTable and ExtendedBranchTable read the result as their third argument, so both get one
 * shared object.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table with one linked subtable, used by {@link BranchTable} and {@link ExtendedBranchTable}. */
public final class BranchTailWrapperTable {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtable.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$4", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = BranchTailSubtable.miniTable;

    miniTable.a(
          subtable1);
  }
};
