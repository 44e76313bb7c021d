/*
 * Builds a mini table during class initialization and passes it two tables:
 * SimpleMessageTable.miniTable first, then PairSubtableSecondTable.miniTable.
 * SecondPairSubtableMessage repeats the same steps and yields a separate object with identical
 * inputs.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table with two linked subtables. */
public final class PairSubtableMessage {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtables.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$33", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = SimpleMessageTable.miniTable;
    UpbMiniTable subtable2 = PairSubtableSecondTable.miniTable;

    miniTable.a(
          subtable1,
          subtable2);
  }
};
