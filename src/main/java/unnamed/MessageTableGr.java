/*
 * Decodes a shared UpbMiniTable at class load, then passes MessageTableGq's table to a, which
 * initializes Gq and its six listed tables first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableGr {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(
          UpbMiniTable.jniDecode("$1G", UpbMiniTable.a.a));
    }

    UpbMiniTable[] subs = {
      MessageTableGq.miniTable,
    };
    miniTable.a(subs);
  }
}
