/*
 * Decodes with jniDecode, then calls a with six tables: MessageTableEleven in second place and
 * MessageTableThree in the rest; MessageTableTwentyNine reads it, and RootMessageTable reads it
 * directly.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableThirty {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$444444", UpbMiniTable.a.a));
      }

      miniTable = table;
      miniTable.a(
         MessageTableThree.miniTable,
         MessageTableEleven.miniTable,
         MessageTableThree.miniTable,
         MessageTableThree.miniTable,
         MessageTableThree.miniTable,
         MessageTableThree.miniTable
      );
   }
}
