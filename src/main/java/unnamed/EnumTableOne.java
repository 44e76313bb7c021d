/*
 * Builds miniTable once, when the class initializes, by decoding a constant string with
 * jniDecodeEnum while holding the UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class EnumTableOne {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
