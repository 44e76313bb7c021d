/*
 * Computes an extension key once, at class initialization, by decoding a fixed descriptor against
 * CoreRegistryMiniTable as host and ItemMiniTable4 as target.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionKeyB {
  public static final long VALUE;

  static {
    UpbMiniTable hostTable = CoreRegistryMiniTable.TABLE;
    UpbMiniTable targetTable = ItemMiniTable4.TABLE;
    long key;
    // Decoding is serialized on the shared mini table lock.
    synchronized (UpbMiniTable.a) {
      key = hostTable.jniDecodeExtension("#caxoxc3", hostTable.b, targetTable.b, UpbMiniTable.a.a);
    }
    VALUE = key;
  }
}
