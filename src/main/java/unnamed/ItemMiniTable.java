/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the layout of the item message:
 * the table of the item extension's descriptor and the target of its handle, and the message that
 * ExtensionKeyA's extension extends. No file reads a field of it in its native form, so its
 * descriptor names none.
 * Its users name it TABLE and miniTable: one table under two names.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemMiniTable {
  public static final UpbMiniTable TABLE;
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
    TABLE = decoded;
    miniTable = decoded;
  }
}
