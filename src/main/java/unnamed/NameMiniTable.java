/*
 * Decodes one message layout at class load and holds the lock on UpbMiniTable.a while decoding.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class NameMiniTable {
  static {
    UpbMiniTable upbMiniTable;
    synchronized (UpbMiniTable.a) {
      upbMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$1T((1T", UpbMiniTable.a.a));
    }
    miniTable = upbMiniTable;
  }

  public static final UpbMiniTable miniTable;
}
