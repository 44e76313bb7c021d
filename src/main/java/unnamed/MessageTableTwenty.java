/*
 * Decodes with jniDecode and calls a with MessageTableEighteen, MessageTableTwentySix and
 * MessageTableTwentyFive; RootMessageTable also lists the latter two directly and gets the same
 * objects.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableTwenty {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$333", UpbMiniTable.a.a));
      }

      miniTable = table;
      miniTable.a(MessageTableEighteen.miniTable, MessageTableTwentySix.miniTable, MessageTableTwentyFive.miniTable);
   }
}
