/*
 * Decodes once, under the UpbMiniTable.a lock, the mini table of the record message. No file shows
 * its field numbers, so they follow the order Record names its getters: 1 the repeated int32
 * values, 2 the int64 id, 3 the string name, 4 the payload bytes and 5 the raw bytes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RecordMiniTable {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$<+100", UpbMiniTable.a.a));
    }
    miniTable = table;
  }
}
