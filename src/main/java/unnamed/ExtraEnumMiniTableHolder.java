/*
 * Decodes an enum mini table via jniDecodeEnum under the UpbMiniTable.a lock once, at class
 * initialization.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtraEnumMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AA", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
