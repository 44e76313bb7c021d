/*
 * Decodes a shared UpbMiniTable at class load, then calls a with MessageTableFt's and
 * MessageTableEe's tables, forcing both classes to initialize first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableFu {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(
          UpbMiniTable.jniDecode("$1133", UpbMiniTable.a.a));
    }

    UpbMiniTable[] subs = {
      MessageTableFt.miniTable,
      MessageTableEe.miniTable,
    };
    miniTable.a(subs);
  }
}
