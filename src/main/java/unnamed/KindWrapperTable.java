/*
 * Builds a mini table during class initialization and passes it KindEnumMiniTableHolder.table;
 * several wrappers here share this shape and differ only in which holder supplies the single
 * argument.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table linked to {@link KindEnumMiniTableHolder}. */
public final class KindWrapperTable {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtable.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$4", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = KindEnumMiniTableHolder.table;

    miniTable.a(
          subtable1);
  }
};
