/*
 * Decodes the layout of the settings sub-message of the player settings at class load while
 * holding the lock on UpbMiniTable.a. No file reads a field of it, so its descriptor names none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SettingsSubMessageMiniTable {
  public static final UpbMiniTable TABLE;

  static {
    synchronized (UpbMiniTable.a) {
      TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
  }
}
