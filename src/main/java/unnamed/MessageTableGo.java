/*
 * Decodes a shared UpbMiniTable at class load, then passes a one-element array holding
 * MessageTableLb's table to a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableGo {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(
          UpbMiniTable.jniDecode("$a4", UpbMiniTable.a.a));
    }

    UpbMiniTable[] subs = {
      MessageTableLb.miniTable,
    };
    miniTable.a(subs);
  }
}
