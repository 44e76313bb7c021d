/*
 * Decodes once, under the UpbMiniTable.a lock, the mini table of the toggle list message that
 * ToggleMessageType describes and ToggleExtensionHandle registers. No file shows its descriptor, so
 * it names no field (ToggleImpl reads its items from the message's wire form).
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ToggleMiniTable {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
  }
}
