/*
 * Decodes a shared UpbMiniTable at class load, then calls a with four tables in fixed order:
 * MessageTableLh, MessageTableLi, MessageTableHb and MessageTableLc.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableFz {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(
          UpbMiniTable.jniDecode("$/44414", UpbMiniTable.a.a));
    }

    UpbMiniTable[] subs = {
      MessageTableLh.miniTable,
      MessageTableLi.miniTable,
      MessageTableHb.miniTable,
      MessageTableLc.miniTable,
    };
    miniTable.a(subs);
  }
}
