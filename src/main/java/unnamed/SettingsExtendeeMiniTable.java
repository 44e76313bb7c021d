/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the mini table of the message
 * the player settings extension extends (SettingsExtensionHolder decodes the extension against it).
 * No file shows its descriptor, so it names no field.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SettingsExtendeeMiniTable {
  public static final UpbMiniTable TABLE;

  static {
    synchronized (UpbMiniTable.a) {
      TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
  }
}
