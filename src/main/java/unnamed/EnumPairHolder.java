/*
 * Builds a mini table during class initialization and passes it two tables,
 * EnumPairFirstTable.miniTable and then EnumPairSecondTable.miniTable, held in locals named
 * subtable1 and enumTwo; each read initializes its class first if needed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table with two linked subtables. */
public final class EnumPairHolder {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtables.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$/4/4/", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = EnumPairFirstTable.miniTable;
    UpbMiniTable enumTwo = EnumPairSecondTable.miniTable;

    miniTable.a(
          subtable1,
          enumTwo);
  }
};
