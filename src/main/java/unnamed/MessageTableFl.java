/*
 * Decodes a shared UpbMiniTable at class load, then calls a with MessageTableEx, MessageTableEc
 * and MessageTableEa's tables, in that order, after the synchronized block.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableFl {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(
          UpbMiniTable.jniDecode("$333^!|#|$", UpbMiniTable.a.a));
    }

    UpbMiniTable[] subs = {
      MessageTableEx.miniTable,
      MessageTableEc.miniTable,
      MessageTableEa.miniTable,
    };
    miniTable.a(subs);
  }
}
