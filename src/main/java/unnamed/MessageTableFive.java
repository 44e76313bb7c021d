/*
 * Decoded with jniDecodeEnum once per class loader; MessageTableEighteen reads miniTable, which
 * forces this initializer to run first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class MessageTableFive {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AAA", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
