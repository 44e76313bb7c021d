/*
 * Decodes an extension at class load from ExtensionBase.miniTable and OptionMiniTable.miniTable
 * while holding the lock on UpbMiniTable.a. The native value returned is stored in
 * optionExtension.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class OptionExtensionIds {
  static {
    UpbMiniTable upbMiniTable = ExtensionBase.miniTable;
    UpbMiniTable upbMiniTable2 = OptionMiniTable.miniTable;
    long jniDecodeExtension;
    synchronized (UpbMiniTable.a) {
      jniDecodeExtension =
          upbMiniTable.jniDecodeExtension(
              "#ui}mzd3", upbMiniTable.b, upbMiniTable2.b, UpbMiniTable.a.a);
    }
    optionExtension = jniDecodeExtension;
  }

  public static final long optionExtension;
}
