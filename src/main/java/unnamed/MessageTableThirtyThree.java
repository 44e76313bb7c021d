/*
 * Decodes with jniDecode, then calls a with EnumTableFirst.miniTable; reading that field
 * initializes EnumTableFirst before the call runs.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableThirtyThree {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$.),4/", UpbMiniTable.a.a));
      }

      miniTable = table;
      miniTable.a(EnumTableFirst.miniTable);
   }
}
