/*
 * Decodes a shared UpbMiniTable from the same descriptor string as MessageTableFl, but calls a
 * with a different trio: MessageTableGg, MessageTableGu and MessageTableGn.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableGe {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(
          UpbMiniTable.jniDecode("$333^!|#|$", UpbMiniTable.a.a));
    }

    UpbMiniTable[] subs = {
      MessageTableGg.miniTable,
      MessageTableGu.miniTable,
      MessageTableGn.miniTable,
    };
    miniTable.a(subs);
  }
}
