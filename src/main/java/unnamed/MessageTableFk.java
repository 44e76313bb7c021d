/*
 * Decodes one shared UpbMiniTable from a fixed jniDecode string at class load, synchronized on
 * UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableFk {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(
          UpbMiniTable.jniDecode("$1", UpbMiniTable.a.a));
    }
  }
}
