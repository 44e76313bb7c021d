/*
 * Builds a mini table during class initialization and passes it OptionWrapperSubtable.miniTable;
 * if that class has not been initialized yet, the read initializes it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table with one linked subtable. */
public final class OptionWrapperTable {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtable.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$4", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = OptionWrapperSubtable.miniTable;

    miniTable.a(
          subtable1);
  }
};
