/*
 * Decodes a shared UpbMiniTable at class load, then passes a one-element array holding
 * MessageTableGi's table to a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableGj {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(
          UpbMiniTable.jniDecode("$G", UpbMiniTable.a.a));
    }

    UpbMiniTable[] subs = {
      MessageTableGi.miniTable,
    };
    miniTable.a(subs);
  }
}
