/*
 * Decodes, at class load under the UpbMiniTable.a lock, the mini table of the sub message that
 * SimpleMessageTableLinked links as its one subtable. No file reads a field of it in its native
 * form, so its descriptor names none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SimpleLinkedSubtable {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
  }
}
