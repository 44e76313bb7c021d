/*
 * Decodes a shared UpbMiniTable at class load, then passes a one-element array holding
 * MessageTableGs's table to a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableGt {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(
          UpbMiniTable.jniDecode("$1dG", UpbMiniTable.a.a));
    }

    UpbMiniTable[] subs = {
      MessageTableGs.miniTable,
    };
    miniTable.a(subs);
  }
}
