/*
 * Decodes a fixed enum descriptor into a mini table once, during class initialization, and
 * publishes it as the constant TABLE.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ValueCodeTableB {
  public static final UpbMiniTable TABLE;

  static {
    UpbMiniTable table;
    // Decoding is serialized on the shared mini table lock.
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
    }
    TABLE = table;
  }
}
