/*
 * Decodes one message layout at class load while holding the lock on UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EmptyMiniTable {
  static {
    UpbMiniTable upbMiniTable;
    synchronized (UpbMiniTable.a) {
      upbMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$((", UpbMiniTable.a.a));
    }
    miniTable = upbMiniTable;
  }

  public static final UpbMiniTable miniTable;
}
