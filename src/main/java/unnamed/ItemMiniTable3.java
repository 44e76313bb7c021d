/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the layout of the message of an
 * extension (ExtensionKeyA decodes the extension with it as the target, and the extension's
 * descriptor returns it). No file reads a field of it in its native form, so its descriptor names
 * none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemMiniTable3 {
  public static final UpbMiniTable TABLE;

  static {
    synchronized (UpbMiniTable.a) {
      TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
  }
}
