/*
 * Builds a mini table from its descriptor once, during class initialization, then passes
 * MiniTableHolder.MINI_TABLE to it in both argument positions.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table that links the same subtable twice. */
public final class DualSubtableMessageTables {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtables.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$4a/H", UpbMiniTable.a.a));
    }
    miniTable = table;
    // Reading this field first runs MiniTableHolder's static initializer if it has not already
    // run.
    UpbMiniTable subtableA = MiniTableHolder.MINI_TABLE;
    UpbMiniTable subtableB = MiniTableHolder.MINI_TABLE;

    miniTable.a(
          subtableA,
          subtableB);
  }
};
