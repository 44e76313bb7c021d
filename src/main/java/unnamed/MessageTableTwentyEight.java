/*
 * Decodes with jniDecode, then calls a with MessageTableEighteen, the same object that
 * MessageTableTwenty passes, because that class initializes once.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableTwentyEight {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$.3", UpbMiniTable.a.a));
      }

      miniTable = table;
      miniTable.a(MessageTableEighteen.miniTable);
   }
}
