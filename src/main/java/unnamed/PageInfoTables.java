/*
 * Decodes PageInfo's mini table once at class load, holding the lock on UpbMiniTable.a. PageInfo
 * looks up fields 1, 8 and 9 (title, url, subtitle: strings) and 10 and 11 (thumbnail, icon) and
 * reads a repeated list of NameBase messages. No file shows the types of 10 and 11 or the list's
 * number, so 10 and 11 are strings and the list is field 12, linked to NameMiniTable's table; the
 * fields 2 to 7 that the presence bits imply are read by no file and not listed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PageInfoTables {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$1f1111G", UpbMiniTable.a.a));
    }
    miniTable = decoded;
    miniTable.a(NameMiniTable.miniTable);
  }
}
