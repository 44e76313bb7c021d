/*
 * Creates the class-wide miniTable from a constant string with jniDecodeEnum, under the
 * UpbMiniTable.a lock, once per class loader.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumTableThree {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A!", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
