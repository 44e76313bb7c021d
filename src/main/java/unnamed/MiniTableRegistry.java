/*
 * The mini table of the elements message that the color and point extensions extend; their
 * handles are decoded against it. Its own fields are not read here, so it is decoded as a message
 * without fields, which is all the extensions registered on it need.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MiniTableRegistry {
  public static final UpbMiniTable MINI_TABLE;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
    MINI_TABLE = table;
  }
}
