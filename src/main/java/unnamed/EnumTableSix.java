/*
 * Decodes a constant with jniDecodeEnum during static initialization; MessageTableTwelve reads
 * miniTable, which triggers this decode first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumTableSix {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
