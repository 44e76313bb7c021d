/*
 * Decodes a shared UpbMiniTable at class load, then passes a one-element array holding
 * MessageTableHj's table to a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableGm {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(
          UpbMiniTable.jniDecode("$4 ", UpbMiniTable.a.a));
    }

    UpbMiniTable[] subs = {
      MessageTableHj.miniTable,
    };
    miniTable.a(subs);
  }
}
