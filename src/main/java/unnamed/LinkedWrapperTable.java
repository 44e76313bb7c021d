/*
 * Builds a mini table during class initialization and passes it LinkedWrapperTarget.miniTable; it
 * uses the same descriptor as LinkedSubtableMessage but receives a different argument.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table with one linked subtable. */
public final class LinkedWrapperTable {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtable.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$14", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = LinkedWrapperTarget.miniTable;

    miniTable.a(
          subtable1);
  }
};
