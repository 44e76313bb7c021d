/*
 * Decodes one enum mini table once, at class initialization, while holding the UpbMiniTable.a
 * monitor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumTables {

  public static final UpbMiniTable enumMiniTable;
  static {
    synchronized (UpbMiniTable.a) {
      UpbMiniTable tmp =
          new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AA1", UpbMiniTable.a.a));
      enumMiniTable = tmp;
    }
  }
}
