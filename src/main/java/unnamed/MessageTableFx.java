/*
 * Decodes a shared UpbMiniTable at class load, then passes MessageTableFl's table to a, which
 * initializes Fl and, through it, Ex, Ec and Ea.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableFx {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(
          UpbMiniTable.jniDecode("$G/", UpbMiniTable.a.a));
    }

    UpbMiniTable[] subs = {
      MessageTableFl.miniTable,
    };
    miniTable.a(subs);
  }
}
