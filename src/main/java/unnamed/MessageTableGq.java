/*
 * Decodes a shared UpbMiniTable at class load, then calls a with six tables in fixed order:
 * MessageTableKz, Gk, Gl, Gp, Jo and Ll, each initialized on first read.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableGq {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(
          UpbMiniTable.jniDecode("$433113331", UpbMiniTable.a.a));
    }

    UpbMiniTable[] subs = {
      MessageTableKz.miniTable,
      MessageTableGk.miniTable,
      MessageTableGl.miniTable,
      MessageTableGp.miniTable,
      MessageTableJo.miniTable,
      MessageTableLl.miniTable,
    };
    miniTable.a(subs);
  }
}
