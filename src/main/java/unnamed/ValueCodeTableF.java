/*
 * Decodes a fixed enum descriptor into a mini table once, during class initialization, and
 * publishes it as the constant TABLE for later use.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ValueCodeTableF {
  public static final UpbMiniTable TABLE;

  static {
    UpbMiniTable table;
    // Decoding is serialized on the shared mini table lock.
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AAA$", UpbMiniTable.a.a));
    }
    TABLE = table;
  }
}
