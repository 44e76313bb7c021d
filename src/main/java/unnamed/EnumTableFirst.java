/*
 * Builds an enum mini table with jniDecodeEnum once, during class initialization, while holding
 * the shared UpbMiniTable.a monitor; nothing is passed to it afterward.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Holder for the first enum mini table. */
final class EnumTableFirst {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
    }
    miniTable = table;
  }
};
