/*
 * Decodes a shared UpbMiniTable at class load, then passes a one-element array holding
 * MessageTableDz's table to a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableFv {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(
          UpbMiniTable.jniDecode("$3", UpbMiniTable.a.a));
    }

    UpbMiniTable[] subs = {
      MessageTableDz.miniTable,
    };
    miniTable.a(subs);
  }
}
