/*
 * Holds an enum mini table decoded once under the UpbMiniTable.a lock when this class first
 * initializes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class KindEnumMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!1", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
