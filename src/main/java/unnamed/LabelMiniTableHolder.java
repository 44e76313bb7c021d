/*
 * Decodes a mini table once, at class initialization, under the UpbMiniTable.a lock, with no
 * sub-tables attached.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LabelMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$.1", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
