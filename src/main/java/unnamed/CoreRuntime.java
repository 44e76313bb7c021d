/*
 * The mini table of the core elements message that the typed extensions (frame, tooltip, label,
 * grid, ...) extend; their handles are decoded against it. Its own fields are not read here, so
 * it is decoded as a message without fields, which is all the extensions registered on it need.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CoreRuntime {
  static {
    UpbMiniTable upbMiniTable;
    synchronized (UpbMiniTable.a) {
      upbMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
    miniTable = upbMiniTable;
    MINI_TABLE = upbMiniTable;
  }

  public static final UpbMiniTable miniTable;
  public static final UpbMiniTable MINI_TABLE;
}
