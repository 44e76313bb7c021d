/*
 * Decodes a constant with jniDecodeEnum once at class load; its input equals EnumTableSix's, yet
 * it builds its own object.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumTableSeven {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
