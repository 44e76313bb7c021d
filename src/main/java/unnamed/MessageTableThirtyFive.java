/*
 * Decodes with jniDecode, then calls a with MessageTableThirtySix, whose class initializes first;
 * MessageTableThirtyFour in turn reads this table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableThirtyFive {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$G", UpbMiniTable.a.a));
      }

      miniTable = table;
      miniTable.a(MessageTableThirtySix.miniTable);
   }
}
