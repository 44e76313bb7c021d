/*
 * Decodes the Buffer enum mini table once, under the shared mini table lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class BufferEnumTable {
   public static final UpbMiniTable TABLE;

   static {
      synchronized(UpbMiniTable.a) {
         TABLE = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AA", UpbMiniTable.a.a));
      }
   }
}
