/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the layout of the second message
 * that TwoMessageBranchTable links as a subtable. No file reads a field of it in its native form,
 * so its descriptor names none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TwoMessageBranchSecondTable {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
  }
}
