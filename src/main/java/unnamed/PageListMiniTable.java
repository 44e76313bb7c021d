/*
 * Decodes a message layout once at class load while holding the lock on UpbMiniTable.a, then
 * passes PageInfoDescriptor.descriptor to a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PageListMiniTable {
  static {
    UpbMiniTable upbMiniTable;
    synchronized (UpbMiniTable.a) {
      upbMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$G", UpbMiniTable.a.a));
    }
    // Assigned before the a call, so that if initializing PageInfoDescriptor reads this miniTable
    // back, it finds the decoded table and not null.
    miniTable = upbMiniTable;
    upbMiniTable.a(new UpbMiniTable[] {PageInfoDescriptor.descriptor});
  }

  public static final UpbMiniTable miniTable;
}
