/*
 * Decodes once with jniDecodeEnum at class load; MessageTableThirteen reads miniTable, so this
 * runs before that class's a call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumTableFive {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
