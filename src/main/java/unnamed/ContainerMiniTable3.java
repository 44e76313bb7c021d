/*
 * Decodes its descriptor once at class initialization, under the lock on UpbMiniTable.a, then
 * passes PairMessageTable.TABLE and TagMessageTable.TABLE to TABLE.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ContainerMiniTable3 {
  public static final UpbMiniTable TABLE;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$103))3^!|#|$|(", UpbMiniTable.a.a));
    }
    TABLE = table;
    TABLE.a(
        PairMessageTable.TABLE, TagMessageTable.TABLE);
  }
}
