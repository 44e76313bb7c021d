/*
 * Decodes a constant string with jniDecode, then calls a with EnumTableSix and MessageTableOne,
 * whose initializers run before that call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableTwelve {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$.44", UpbMiniTable.a.a));
      }

      miniTable = table;
      miniTable.a(EnumTableSix.miniTable, MessageTableOne.miniTable);
   }
}
