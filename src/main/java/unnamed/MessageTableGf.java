/*
 * Decodes a shared UpbMiniTable at class load, then passes a one-element array holding
 * MessageTableHi's table to a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableGf {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(
          UpbMiniTable.jniDecode("$1+4/", UpbMiniTable.a.a));
    }

    UpbMiniTable[] subs = {
      MessageTableHi.miniTable,
    };
    miniTable.a(subs);
  }
}
