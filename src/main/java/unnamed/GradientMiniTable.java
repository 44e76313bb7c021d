/*
 * Decodes once, under the UpbMiniTable.a lock, the mini table of the gradient message: field 1,
 * its ready flag (a bool; no file shows its number, so it is the first).
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class GradientMiniTable {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$/", UpbMiniTable.a.a));
    }
    miniTable = table;
  }
}
