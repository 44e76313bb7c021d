/*
 * Decodes an enum mini table with jniDecodeEnum, synchronized on UpbMiniTable.a, once when the
 * class is initialized.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ModeEnumMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AAA=1", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
