/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the layout of a sub message that
 * SubMessageMiniTableHolder links (its types[4]). No file reads a field of it, so its descriptor
 * names none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SettingsMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
  }
}
