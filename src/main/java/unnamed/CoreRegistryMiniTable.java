/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the layout of the message that
 * the extensions of ExtensionKeyB, ExtensionKeyE and ExtensionKeyG extend. No file reads a field
 * of it, so its descriptor names none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CoreRegistryMiniTable {
  public static final UpbMiniTable TABLE;

  static {
    synchronized (UpbMiniTable.a) {
      TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
  }
}
