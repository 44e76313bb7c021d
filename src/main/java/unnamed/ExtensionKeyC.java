/*
 * Computes an extension key once, at class initialization, by decoding a fixed descriptor against
 * RuntimeMiniTable as host and ItemMiniTable5 as target.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionKeyC {
  public static final long VALUE;

  static {
    UpbMiniTable hostTable = RuntimeMiniTable.TABLE;
    UpbMiniTable targetTable = ItemMiniTable5.TABLE;
    long key;
    // Decoding is serialized on the shared mini table lock.
    synchronized (UpbMiniTable.a) {
      key = hostTable.jniDecodeExtension("#|td|~m3", hostTable.b, targetTable.b, UpbMiniTable.a.a);
    }
    VALUE = key;
  }
}
