/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the layout of one page entry
 * of a page list: PageListMiniTable links it and PageListBase reads its repeated field 8 as such
 * entries. No file reads a field of an entry in its native form, so its descriptor names none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PageInfoDescriptor {
  public static final UpbMiniTable descriptor;

  static {
    synchronized (UpbMiniTable.a) {
      descriptor = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
  }
}
