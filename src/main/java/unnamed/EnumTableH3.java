/*
 * Builds its own UpbMiniTable on first use; it decodes the same input as EnumTableC2 but is a
 * separate object.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumTableH3 {
  public static final UpbMiniTable enumTable;
  static {
    synchronized (UpbMiniTable.a) {
      enumTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A", UpbMiniTable.a.a));
    }
  }
}
