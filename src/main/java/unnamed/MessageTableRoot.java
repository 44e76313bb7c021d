/*
 * Builds the root mini table during class initialization and passes it RootSubtable.miniTable;
 * MessageBase reads this table for every message it creates from scratch.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Root mini table. */
public final class MessageTableRoot {
  public static final UpbMiniTable table;

  // Decodes the mini table under the shared lock, then links its subtable.
  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$P(((3", UpbMiniTable.a.a));
    }
    table = decoded;
    // Reading RootSubtable.miniTable initializes that class first, so its table exists before it
    // is passed along.
    UpbMiniTable subtable1 = RootSubtable.miniTable;

    table.a(
          subtable1);
  }
};
