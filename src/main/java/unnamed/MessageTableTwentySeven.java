/*
 * Decoded once with jniDecode during class initialization, with no a call after it;
 * RootMessageTable lists it among its arguments.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableTwentySeven {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$))1", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
