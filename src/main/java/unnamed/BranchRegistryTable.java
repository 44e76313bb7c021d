/*
 * Builds a mini table during class initialization and passes it seven tables, with
 * BranchTable.miniTable filling both the first and second positions. Reading the other holders
 * initializes BranchTable, ExtendedBranchTable and the rest before the call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table with seven subtable links, the first two sharing one table. */
public final class BranchRegistryTable {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtables.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$3G33333^$|&|(|)|%", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = BranchTable.miniTable;
    // A second name for the same reference, so positions one and two receive one object rather
    // than two.
    UpbMiniTable registrySubtable = subtable1;
    // BranchFourthTable is also read inside BranchTable's initializer; whichever read comes first
    // initializes it, and the other sees the finished table.
    UpbMiniTable subtable2 = BranchFourthTable.miniTable;
    UpbMiniTable subtable3 = ExtendedBranchTable.miniTable;
    UpbMiniTable subtable4 = SingleSubtableMessage.miniTable;
    UpbMiniTable subtable5 = RegistryLeafTable.miniTable;
    UpbMiniTable subtable6 = LinkedSubtableMessage.miniTable;

    miniTable.a(
          subtable1,
          registrySubtable,
          subtable2,
          subtable3,
          subtable4,
          subtable5,
          subtable6);
  }
};
