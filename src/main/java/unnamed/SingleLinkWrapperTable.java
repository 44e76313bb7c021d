/*
 * Builds a mini table during class initialization and passes it SingleLinkTarget.miniTable; the
 * read initializes SingleLinkTarget first, so the argument exists before the call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table with one linked subtable. */
public final class SingleLinkWrapperTable {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtable.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$3", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = SingleLinkTarget.miniTable;

    miniTable.a(
          subtable1);
  }
};
