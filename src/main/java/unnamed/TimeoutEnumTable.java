/*
 * Decodes the Timeout enum mini table once, under the shared mini table lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class TimeoutEnumTable {
   public static final UpbMiniTable TABLE;

   static {
      synchronized(UpbMiniTable.a) {
         TABLE = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AAA=AAA!", UpbMiniTable.a.a));
      }
   }
}
