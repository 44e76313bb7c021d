/*
 * Builds one shared UpbMiniTable at class load from UpbMiniTable.jniDecodeEnum, inside a block
 * synchronized on UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumTableGw {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(
          UpbMiniTable.jniDecodeEnum("!AAA$", UpbMiniTable.a.a));
    }
  }
}
