/*
 * Builds one mini table during class initialization and passes it sixteen tables in a fixed order.
 * Reading each field initializes the owning class first, so every argument is built before the
 * call. Positions ten to twelve all receive EnumTableFour.miniTable, which is read once into
 * sharedSubTable1.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table with sixteen subtable links, three of which share one table. */
public final class LargeSubtableRegistry {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtables in field order.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      // Only the native call sits inside the monitor; the sixteen reads happen after it is
      // released, so initializers triggered by those reads take the monitor on their own rather
      // than inside this block.
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$3444433a4G+114443344", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = MessageTableDelta.miniTable;
    UpbMiniTable subtable2 = EnumTableThree.miniTable;
    UpbMiniTable subtable3 = EnumTableTwo.miniTable;
    UpbMiniTable subtable4 = LargeRegistryFourthTable.miniTable;
    UpbMiniTable subtable5 = LargeRegistryFifthTable.miniTable;
    UpbMiniTable subtable6 = LargeRegistrySixthTable.miniTable;
    UpbMiniTable subtable7 = LargeRegistrySeventhTable.miniTable;
    UpbMiniTable subtable8 = EnumTableOne.miniTable;
    UpbMiniTable subtable9 = LargeRegistryNinthTable.miniTable;
    // Reading EnumTableFour.miniTable once and copying the reference keeps positions ten, eleven
    // and twelve pointing at one object.
    UpbMiniTable sharedSubTable1 = EnumTableFour.miniTable;
    UpbMiniTable subtable10 = sharedSubTable1;
    UpbMiniTable subtable11 = sharedSubTable1;
    UpbMiniTable subtable12 = sharedSubTable1;
    UpbMiniTable subtable13 = LargeRegistryThirteenthTable.miniTable;
    UpbMiniTable subtable14 = LargeRegistryFourteenthTable.miniTable;
    UpbMiniTable subtable15 = LargeRegistryFifteenthTable.miniTable;
    UpbMiniTable subtable16 = LargeRegistrySixteenthTable.miniTable;

    // Argument order alone ties each table to its position; reordering these locals changes which
    // table each position receives.
    miniTable.a(
          subtable1,
          subtable2,
          subtable3,
          subtable4,
          subtable5,
          subtable6,
          subtable7,
          subtable8,
          subtable9,
          subtable10,
          subtable11,
          subtable12,
          subtable13,
          subtable14,
          subtable15,
          subtable16);
  }
};
