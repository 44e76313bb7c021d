/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the layout of a sub message that
 * MessageTableG links in place of the ConfigWrapper its line names (a name that also stands for a
 * settings wrapper and a message wrapper). No file reads a field of it, so its descriptor names
 * none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ConfigWrapperMiniTable {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
  }
}
