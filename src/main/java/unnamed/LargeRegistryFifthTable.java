/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the layout of the fifth sub
 * message LargeSubtableRegistry links. No file reads a field of it, so its descriptor names none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class LargeRegistryFifthTable {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
  }
}
