/*
 * Builds a mini table once during class initialization; BranchTable and ExtendedBranchTable both
 * read this field, so they receive the same object.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table without linked subtables, shared by {@link BranchTable} and {@link ExtendedBranchTable}. */
public final class BranchHeaderTable {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$1", UpbMiniTable.a.a));
    }
    miniTable = table;
  }
};
