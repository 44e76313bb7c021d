/*
 * Builds one UpbMiniTable from a native enum decode when the class is first used, under the shared
 * lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumTableA {
  public static final UpbMiniTable enumTable;
  static {
    synchronized (UpbMiniTable.a) {
      enumTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!$", UpbMiniTable.a.a));
    }
  }
}
