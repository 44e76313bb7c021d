/*
 * Decodes with jniDecode, then calls a with MessageTableThree and MessageTableFive;
 * MessageTableTwenty and MessageTableTwentyEight both read this table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableEighteen {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$N4H", UpbMiniTable.a.a));
      }

      miniTable = table;
      miniTable.a(MessageTableThree.miniTable, MessageTableFive.miniTable);
   }
}
