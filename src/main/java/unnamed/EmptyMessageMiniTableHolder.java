/*
 * Decodes, at class load under the UpbMiniTable.a lock, the mini table that MessageBase uses for
 * new messages.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EmptyMessageMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$+", UpbMiniTable.a.a));
    }
    table = decoded;
  }
}
