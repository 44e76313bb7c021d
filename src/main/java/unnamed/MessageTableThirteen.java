/*
 * Decodes its string with jniDecode, then calls a with EnumTableFive, whose initializer runs first
 * when its miniTable field is read.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableThirteen {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$.4", UpbMiniTable.a.a));
      }

      miniTable = table;
      miniTable.a(EnumTableFive.miniTable);
   }
}
