/*
 * Decoded with jniDecodeEnum a single time; MessageTableThirty passes it second among six tables,
 * the rest being MessageTableThree.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class MessageTableEleven {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AA)", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
