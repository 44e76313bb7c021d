/*
 * Decodes a mini table under the UpbMiniTable.a lock at class load; SectionMiniTableHolder reads
 * it as types[1].
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CountMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$1", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
