/*
 * Decodes a shared UpbMiniTable at class load, then calls a with seven tables in fixed order:
 * MessageTableKe, MessageTableKc, then MiniTableBr.miniTable five times.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableFh {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(
          UpbMiniTable.jniDecode("$N<EHH?44444", UpbMiniTable.a.a));
    }

    UpbMiniTable miniTable2;
    miniTable2 = MiniTableBr.miniTable;
    miniTable.a(new UpbMiniTable[] { MessageTableKe.miniTable, MessageTableKc.miniTable, miniTable2, miniTable2, miniTable2, miniTable2, miniTable2 });
  }
}
