/*
 * Built once with jniDecode during static initialization and has no a call; RootMessageTable reads
 * it among its twenty-one tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableFifteen {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$//)", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
