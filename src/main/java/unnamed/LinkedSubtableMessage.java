/*
 * Builds a mini table during class initialization and passes it LinkedSubtableTarget.miniTable;
 * BranchRegistryTable reads this field as its last argument, so this runs first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table with one linked subtable. */
public final class LinkedSubtableMessage {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtable.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$14", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = LinkedSubtableTarget.miniTable;

    miniTable.a(
          subtable1);
  }
};
