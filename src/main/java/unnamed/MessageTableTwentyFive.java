/*
 * Decodes with jniDecode, then calls a with five tables in order: MessageTableThree,
 * MessageTableTen, MessageTableNine, EnumTableNine and MessageTableSeven; each one is initialized
 * on its first read.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableTwentyFive {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$N44H441", UpbMiniTable.a.a));
      }

      miniTable = table;
      miniTable.a(
         MessageTableThree.miniTable,
         MessageTableTen.miniTable,
         MessageTableNine.miniTable,
         EnumTableNine.miniTable,
         MessageTableSeven.miniTable
      );
   }
}
