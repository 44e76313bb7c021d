/*
 * Computes an extension key once, at class initialization, by decoding a fixed descriptor against
 * ItemMiniTable as host and ItemMiniTable3 as target.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionKeyA {
  public static final long VALUE;

  static {
    UpbMiniTable hostTable = ItemMiniTable.TABLE;
    UpbMiniTable targetTable = ItemMiniTable3.TABLE;
    long key;
    // Decoding is serialized on the shared mini table lock.
    synchronized (UpbMiniTable.a) {
      key = hostTable.jniDecodeExtension("#xncmrc3", hostTable.b, targetTable.b, UpbMiniTable.a.a);
    }
    VALUE = key;
  }
}
