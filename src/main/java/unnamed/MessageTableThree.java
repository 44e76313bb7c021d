/*
 * Decodes its string with jniDecodeEnum once; many message tables pass this same miniTable object
 * to their a calls, often several times.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class MessageTableThree {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A)", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
