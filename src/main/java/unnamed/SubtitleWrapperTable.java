/*
 * Builds a mini table during class initialization and passes it SubtitleEnumTable.TABLE;
 * BranchTable and ExtendedBranchTable both read this field as their second argument, so they share
 * the object.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table linked to {@link SubtitleEnumTable}. */
public final class SubtitleWrapperTable {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtable.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$4", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = SubtitleEnumTable.TABLE;

    miniTable.a(
          subtable1);
  }
};
