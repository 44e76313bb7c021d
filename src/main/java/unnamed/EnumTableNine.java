/*
 * Decodes with jniDecodeEnum once at class load; its input matches EnumTableFour's, but this class
 * keeps its own instance.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumTableNine {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A$", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
