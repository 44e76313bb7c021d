/*
 * Holds an enum mini table decoded by jniDecodeEnum under the UpbMiniTable.a lock during class
 * initialization.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class SizeEnumMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!$", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
