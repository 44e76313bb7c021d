/*
 * Decodes a shared UpbMiniTable at class load, then calls a with a two-element array whose both
 * slots hold MiniTableHolder.MINI_TABLE.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableGv {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(
          UpbMiniTable.jniDecode("$NH4..////", UpbMiniTable.a.a));
    }

    UpbMiniTable miniTable2;
    miniTable2 = MiniTableHolder.MINI_TABLE;
    miniTable.a(new UpbMiniTable[] { miniTable2, miniTable2 });
  }
}
