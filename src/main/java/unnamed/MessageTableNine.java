/*
 * Decoded with jniDecodeEnum at class initialization and passed third to MessageTableTwentyFive's
 * a call, which triggers this decode first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class MessageTableNine {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!1", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
