/*
 * Decodes an enum mini table under the UpbMiniTable.a lock at class load; ToggleMiniTableHolder
 * reads it as types[0].
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class StatusEnumMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!!hAAA1", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
