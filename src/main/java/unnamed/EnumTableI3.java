/*
 * Builds one UpbMiniTable from a native enum decode on first class use, under the shared lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumTableI3 {
  public static final UpbMiniTable enumTable;
  static {
    synchronized (UpbMiniTable.a) {
      enumTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!1", UpbMiniTable.a.a));
    }
  }
}
