/*
 * Decodes an enum mini table with jniDecodeEnum, under the UpbMiniTable.a lock, once when this
 * class initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class BasicEnumMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
