/*
 * Builds a mini table during class initialization and passes it CastEnumTable.TABLE, which is read
 * only after the monitor is released, so that holder's own initializer runs outside this block.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table linked to {@link CastEnumTable}. */
public final class CastWrapperTable {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtable.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$1H(", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = CastEnumTable.TABLE;

    miniTable.a(
          subtable1);
  }
};
