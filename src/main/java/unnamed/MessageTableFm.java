/*
 * Decodes a shared UpbMiniTable at class load, then calls a with the tables of MessageTableKj and
 * MessageTableKk, in that order.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableFm {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(
          UpbMiniTable.jniDecode("$44", UpbMiniTable.a.a));
    }

    UpbMiniTable[] subs = {
      MessageTableKj.miniTable,
      MessageTableKk.miniTable,
    };
    miniTable.a(subs);
  }
}
