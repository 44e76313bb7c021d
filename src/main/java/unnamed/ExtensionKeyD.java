/*
 * Computes an extension key once, at class initialization, by decoding a fixed descriptor against
 * RuntimeMiniTable as host and ItemMiniTable6 as target.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ExtensionKeyD {
  public static final long VALUE;

  static {
    UpbMiniTable hostTable = RuntimeMiniTable.TABLE;
    UpbMiniTable targetTable = ItemMiniTable6.TABLE;
    long key;
    // Decoding is serialized on the shared mini table lock.
    synchronized (UpbMiniTable.a) {
      key = hostTable.jniDecodeExtension("#gsfjgl3", hostTable.b, targetTable.b, UpbMiniTable.a.a);
    }
    VALUE = key;
  }
}
