/*
 * Decodes an extension at class load from ExtendeeMiniTable.miniTable and
 * ExtensionMessageMiniTable.miniTable while holding the lock on UpbMiniTable.a. The native value
 * returned is stored in extension.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class OptionExtension {
  static {
    UpbMiniTable upbMiniTable = ExtendeeMiniTable.miniTable;
    UpbMiniTable upbMiniTable2 = ExtensionMessageMiniTable.miniTable;
    long jniDecodeExtension;
    synchronized (UpbMiniTable.a) {
      jniDecodeExtension =
          upbMiniTable.jniDecodeExtension(
              "#_{zpvd3", upbMiniTable.b, upbMiniTable2.b, UpbMiniTable.a.a);
    }
    extension = jniDecodeExtension;
  }

  public static final long extension;
}
