/*
 * Decodes a mini table with jniDecode under the UpbMiniTable.a lock when the class initializes; no
 * sub-tables follow.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class IconMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
