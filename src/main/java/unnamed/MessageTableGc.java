/*
 * Decodes a shared UpbMiniTable at class load, then passes MessageTableGj's table to a, which in
 * turn initializes Gj and its MessageTableGi.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableGc {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(
          UpbMiniTable.jniDecode("$h3", UpbMiniTable.a.a));
    }

    UpbMiniTable[] subs = {
      MessageTableGj.miniTable,
    };
    miniTable.a(subs);
  }
}
