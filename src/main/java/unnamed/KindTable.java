/*
 * Builds an enum mini table once at class initialization from a fixed encoded string while holding
 * the shared lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class KindTable {
  public static final UpbMiniTable MINI_TABLE;

  static {
    synchronized(UpbMiniTable.a) {
      MINI_TABLE = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A$", UpbMiniTable.a.a));
    }
  }
}
