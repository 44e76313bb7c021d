/*
 * Decodes its string with jniDecodeEnum once at class load; EnumTableNine decodes the same string
 * into a separate instance.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumTableFour {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A$", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
