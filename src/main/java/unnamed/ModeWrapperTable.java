/*
 * Builds a mini table during class initialization and passes it ModeEnumMiniTableHolder.table; if
 * that holder has not been initialized yet, the read initializes it, so the argument is already
 * built.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table linked to {@link ModeEnumMiniTableHolder}. */
public final class ModeWrapperTable {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtable.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$1a4", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = ModeEnumMiniTableHolder.table;

    miniTable.a(
          subtable1);
  }
};
