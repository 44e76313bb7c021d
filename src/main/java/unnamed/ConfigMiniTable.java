/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the layout of the config message
 * (ConfigMessage2) that EntryFactory describes and ItemExtension registers as an extension. No file
 * reads a field of it in its native form, so its descriptor names none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ConfigMiniTable {
  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
  }
}
