/*
 * Decodes with jniDecode and calls a with MessageTableThree three times; all three arguments are
 * the same object, because that class initializes once.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableSeventeen {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$444", UpbMiniTable.a.a));
      }

      miniTable = table;
      miniTable.a(MessageTableThree.miniTable, MessageTableThree.miniTable, MessageTableThree.miniTable);
   }
}
