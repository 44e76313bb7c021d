/*
 * Builds a second mini table from the same descriptor as EmptyMessageTableA; the two are distinct
 * objects, so comparing them by reference gives false.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Second mini table with the same layout as {@link EmptyMessageTableA}. */
public final class EmptyMessageTableB {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$0", UpbMiniTable.a.a));
    }
    miniTable = table;
  }
};
