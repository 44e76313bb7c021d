/*
 * The mini table of the elements message that the player extension extends; PlayerExtensionHolder
 * decodes the extension against it. No file reads a field of it, so it is decoded as a message
 * without fields, which is all the extension registered on it needs.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PlayerExtendeeMiniTable {
  public static final UpbMiniTable TABLE;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
    TABLE = table;
  }
}
