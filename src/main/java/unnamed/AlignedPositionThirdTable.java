/*
 * Decodes the layout of the message in field 4 of the aligned position message at class load while
 * holding the lock on UpbMiniTable.a. No file reads a field of it, so its descriptor names none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class AlignedPositionThirdTable {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
  }
}
