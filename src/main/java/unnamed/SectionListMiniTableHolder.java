/*
 * Decodes a mini table under the UpbMiniTable.a lock at class load; SectionMiniTableHolder passes
 * it as types[4] and types[5].
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SectionListMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$g1", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
