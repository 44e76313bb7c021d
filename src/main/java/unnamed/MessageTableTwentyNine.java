/*
 * Decodes with jniDecode, then calls a with MessageTableThirty and EnumTableEight; reading their
 * fields runs their initializers before the call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableTwentyNine {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$.34", UpbMiniTable.a.a));
      }

      miniTable = table;
      miniTable.a(MessageTableThirty.miniTable, EnumTableEight.miniTable);
   }
}
