/*
 * Built once with jniDecode during static initialization, with no a call; its input matches
 * MessageTableFourteen's but yields a separate object.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableTwentyOne {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$.", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
