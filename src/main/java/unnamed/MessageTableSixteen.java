/*
 * Decodes with jniDecode, then calls a with five tables: MessageTableFour in second place and the
 * one MessageTableThree object in the other four positions.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableSixteen {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$44444", UpbMiniTable.a.a));
      }

      miniTable = table;
      miniTable.a(MessageTableThree.miniTable, MessageTableFour.miniTable, MessageTableThree.miniTable, MessageTableThree.miniTable, MessageTableThree.miniTable);
   }
}
