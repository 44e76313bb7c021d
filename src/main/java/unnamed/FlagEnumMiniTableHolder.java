/*
 * Decodes an enum mini table at class load through jniDecodeEnum while holding the lock on
 * UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class FlagEnumMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AAAAAAAAAAAAAA)", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
