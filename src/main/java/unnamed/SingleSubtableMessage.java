/*
 * Builds a mini table during class initialization and passes it SingleSubtableTarget.miniTable;
 * BranchRegistryTable reads this class as its fifth argument, so it is built before that registry
 * finishes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table with one linked subtable. */
public final class SingleSubtableMessage {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtable.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$3", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = SingleSubtableTarget.miniTable;

    miniTable.a(
          subtable1);
  }
};
