/*
 * Decodes this container's mini table once at class load, then links StyleEnumTable and
 * SourceEnumTable to it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ContainerMiniTable2 {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$!4!4!!!!^!|#~$|%", UpbMiniTable.a.a));
    }
    miniTable = table;
    miniTable.a(StyleEnumTable.table, SourceEnumTable.table);
  }

}
