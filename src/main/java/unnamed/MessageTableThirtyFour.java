/*
 * Decodes with jniDecode, then calls a with DualSubtableMessageTablesAlt and
 * MessageTableThirtyFive; reading both static fields initializes their classes before the call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableThirtyFour {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$33...^!|#", UpbMiniTable.a.a));
      }

      miniTable = table;
      miniTable.a(DualSubtableMessageTablesAlt.miniTable, MessageTableThirtyFive.miniTable);
   }
}
