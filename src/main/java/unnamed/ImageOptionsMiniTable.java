/*
 * The mini table of the image options message, the child message of MessageT's three option
 * fields and a message that extensions extend (ExtensionNumbersY). Its own fields are not read
 * here, so it is decoded as a message without fields. Its users name it table, TABLE and
 * miniTable: one table under three names.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ImageOptionsMiniTable {
  public static final UpbMiniTable table;
  public static final UpbMiniTable TABLE;
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
    table = decoded;
    TABLE = decoded;
    miniTable = decoded;
  }
}
