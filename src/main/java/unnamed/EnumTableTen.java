/*
 * Decodes the same string as EnumTableOne, so the two classes hold distinct UpbMiniTable objects
 * built from equal input.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumTableTen {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
