/*
 * Decodes LinkFactory's extension key once, at class initialization. It passes a fixed string and
 * the b fields of ContainerMiniTable's and LinkMiniTable's tables to jniDecodeExtension.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class LinkExtensionHandle {
  public static final long extensionKey;
  static {
    UpbMiniTable first = ContainerMiniTable.miniTable;
    UpbMiniTable second = LinkMiniTable.table;
    long s;
    synchronized (UpbMiniTable.a) {
      String strRef = "#_{zpvd3";
      long a = first.b;
      long b = second.b;
      long ref = ContainerMiniTable.miniTable.jniDecodeExtension(strRef,
      a, b, UpbMiniTable.a.a);
      s = ref;
    }

    extensionKey = s;
  }
}
