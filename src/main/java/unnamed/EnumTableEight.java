/*
 * Decodes a constant with jniDecodeEnum at class load; MessageTableTwentyNine reads it, which
 * triggers this initializer first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumTableEight {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
