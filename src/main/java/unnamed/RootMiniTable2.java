/*
 * Decodes the root mini table once at class load, then links nine sub-tables in one call, with
 * ValueCodeTableA passed both first and fourth. Evaluating those arguments initializes each holder
 * class, so their static blocks build their tables before this link runs.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RootMiniTable2 {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$))1!)4)4/3!441)!433b31E^)|*", UpbMiniTable.a.a));
    }
    miniTable = table;
    miniTable.a(ValueCodeTableA.TABLE, StyleEnumTable.table, SubMiniTable.miniTable, ValueCodeTableA.TABLE, KindEnumTable.table, FlagEnumTable.table, EnumHolderMiniTable.miniTable, VariantMiniTable.miniTable, ContainerMiniTable2.miniTable);
  }

}
