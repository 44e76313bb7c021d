/*
 * Built once with jniDecodeEnum during static initialization; MessageTableTwentyFive reads it as
 * its second argument, which forces this first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class MessageTableTen {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
