/*
 * Runs jniDecodeEnum on a fixed descriptor string once, during class initialization and
 * synchronized on UpbMiniTable.a, wrapping the returned handle as the shared table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SourceEnumTable {
  public static final UpbMiniTable table;
  static {
    UpbMiniTable s;
    synchronized (UpbMiniTable.a) {
      String strRef = "!AA";
      long ref = UpbMiniTable.jniDecodeEnum(strRef,
      UpbMiniTable.a.a);
      UpbMiniTable uMiniTable = new UpbMiniTable(ref);
      s = uMiniTable;
    }

    table = s;
  }
}
