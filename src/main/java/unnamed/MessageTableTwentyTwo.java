/*
 * Decodes with jniDecode, then calls a with ReferencedEnumTable.miniTable; reading that static
 * field runs its class initializer first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableTwentyTwo {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$)4/..", UpbMiniTable.a.a));
      }

      miniTable = table;
      miniTable.a(ReferencedEnumTable.miniTable);
   }
}
