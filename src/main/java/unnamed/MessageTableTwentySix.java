/*
 * Decodes with jniDecode, then calls a with six arguments that are all the single
 * MessageTableThree object; both MessageTableTwenty and RootMessageTable read this table, which is
 * still built only once.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableTwentySix {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$444444", UpbMiniTable.a.a));
      }

      miniTable = table;
      miniTable.a(
         MessageTableThree.miniTable,
         MessageTableThree.miniTable,
         MessageTableThree.miniTable,
         MessageTableThree.miniTable,
         MessageTableThree.miniTable,
         MessageTableThree.miniTable
      );
   }
}
