/*
 * Decodes the extension key that EntryFactory.getHandle returns. It runs once, at class
 * initialization, from a fixed string and the b fields of two tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ItemExtension {
  public static final long extensionKey;
  static {
    // Reading both tables first runs their class initialization outside the lock.
    UpbMiniTable hostTable = CoreRuntime.miniTable;
    UpbMiniTable configTable = ConfigMiniTable.table;
    long s;
    synchronized (UpbMiniTable.a) {
      UpbMiniTable first = hostTable;
      String strRef = "#jbr}_d3";
      long a = hostTable.b;
      long b = configTable.b;
      long ref = first.jniDecodeExtension(strRef,
      a, b, UpbMiniTable.a.a);
      s = ref;
    }

    extensionKey = s;
  }
}
