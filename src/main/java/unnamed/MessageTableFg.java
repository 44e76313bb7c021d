/*
 * Decodes a shared UpbMiniTable at class load, then passes MessageTableJp's table to a; reading
 * that field first runs MessageTableJp's static initializer.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableFg {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(
          UpbMiniTable.jniDecode("$1g4f1", UpbMiniTable.a.a));
    }

    UpbMiniTable[] subs = {
      MessageTableJp.miniTable,
    };
    miniTable.a(subs);
  }
}
