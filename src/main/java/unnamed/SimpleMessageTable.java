/*
 * Builds a mini table with no other tables passed to it during class initialization;
 * PairSubtableMessage and SecondPairSubtableMessage read it as their first argument.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table without linked subtables. */
public final class SimpleMessageTable {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$111", UpbMiniTable.a.a));
    }
    miniTable = table;
  }
};
