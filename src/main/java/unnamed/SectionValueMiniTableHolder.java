/*
 * Decodes a mini table under the UpbMiniTable.a lock at class load; SectionMiniTableHolder passes
 * it as types[2], types[3] and types[6].
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SectionValueMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$1", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
