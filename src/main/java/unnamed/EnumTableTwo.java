/*
 * Decodes one fixed string with jniDecodeEnum at class initialization; if decoding throws, every
 * later use of this class fails.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumTableTwo {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!1", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
