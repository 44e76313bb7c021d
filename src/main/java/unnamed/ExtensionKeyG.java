/*
 * Computes an extension key once, at class initialization, by decoding a fixed descriptor against
 * CoreRegistryMiniTable as host and ItemMiniTable9 as target.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionKeyG {
  public static final long VALUE;

  static {
    UpbMiniTable hostTable = CoreRegistryMiniTable.TABLE;
    UpbMiniTable targetTable = ItemMiniTable9.TABLE;
    long key;
    // Decoding is serialized on the shared mini table lock.
    synchronized (UpbMiniTable.a) {
      key = hostTable.jniDecodeExtension("#xtt}_d3", hostTable.b, targetTable.b, UpbMiniTable.a.a);
    }
    VALUE = key;
  }
}
