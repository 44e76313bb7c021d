/*
 * Decodes an enum mini table once, via jniDecodeEnum under the UpbMiniTable.a lock, when the class
 * first initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ColorEnumMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A$", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
