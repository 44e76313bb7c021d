/*
 * Decodes LazyStringMessage's mini table under the UpbMiniTable.a monitor, then passes EnumTables'
 * table to miniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LazyStringTables {

  public static final UpbMiniTable miniTable;
  static {
    synchronized (UpbMiniTable.a) {
      UpbMiniTable tmp =
          new UpbMiniTable(UpbMiniTable.jniDecode("$4++1T", UpbMiniTable.a.a));
      miniTable = tmp;
    }
    // Runs after the lock is released; reading EnumTables.enumMiniTable initializes EnumTables
    // first if it has not been initialized.
    miniTable.a(EnumTables.enumMiniTable);
  }
}
