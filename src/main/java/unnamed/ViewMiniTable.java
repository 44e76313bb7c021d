/*
 * Decodes once, under the UpbMiniTable.a lock, the mini table of the view message that
 * ViewMessageType describes and ViewExtensionHandle registers. No file shows its descriptor, so it
 * names no field (ViewImpl reads its children from the message's wire form).
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ViewMiniTable {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
  }
}
