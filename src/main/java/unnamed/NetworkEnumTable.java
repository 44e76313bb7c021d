/*
 * Decodes the Network enum mini table once, under the shared mini table lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class NetworkEnumTable {
   public static final UpbMiniTable TABLE;

   static {
      synchronized(UpbMiniTable.a) {
         TABLE = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AAAAAAAAA)", UpbMiniTable.a.a));
      }
   }
}
