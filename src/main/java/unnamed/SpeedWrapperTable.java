/*
 * Builds a mini table during class initialization and passes it SpeedEnumTable.TABLE; that read
 * runs SpeedEnumTable's initializer first if needed, so the argument is already built.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table linked to {@link SpeedEnumTable}. */
public final class SpeedWrapperTable {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtable.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$4", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = SpeedEnumTable.TABLE;

    miniTable.a(
          subtable1);
  }
};
