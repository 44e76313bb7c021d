/*
 * Built with jniDecode once during static initialization; no a call follows, and RootMessageTable
 * reads the finished field.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableTwentyFour {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$)...", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
