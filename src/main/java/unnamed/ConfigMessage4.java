/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the enum table that
 * MessageTableG links. No file shows its values, so its descriptor names none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ConfigMessage4 {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!", UpbMiniTable.a.a));
    }
  }
}
