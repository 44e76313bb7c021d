/*
 * Builds a mini table with the same descriptor and arguments as PairSubtableMessage, but as its
 * own object; both receive the same SimpleMessageTable and PairSubtableSecondTable objects,
 * because each holder builds its table once.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table with the same layout and links as {@link PairSubtableMessage}. */
public final class SecondPairSubtableMessage {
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
