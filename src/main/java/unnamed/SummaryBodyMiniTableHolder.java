/*
 * Decodes a mini table under the UpbMiniTable.a lock at class load; SummaryMiniTableHolder reads
 * it as types[1].
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SummaryBodyMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$111", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
