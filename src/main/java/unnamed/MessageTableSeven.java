/*
 * Created once with jniDecodeEnum during static initialization and passed as the last argument to
 * MessageTableTwentyFive's a call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class MessageTableSeven {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!1", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
