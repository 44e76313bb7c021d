/*
 * Built once with jniDecodeEnum at class initialization; MessageTableSixteen reads it, which runs
 * this initializer before Sixteen's own a call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class MessageTableFour {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AA1", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
