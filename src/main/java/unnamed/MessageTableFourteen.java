/*
 * Decodes its string with jniDecode at class load and makes no a call; RootMessageTable passes it
 * last.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableFourteen {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$.", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
