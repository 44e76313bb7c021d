/*
 * Decodes the RepeatMode enum mini table once, under the lock all mini tables share.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class RepeatModeEnumTable {
   public static final UpbMiniTable TABLE;

   static {
      synchronized(UpbMiniTable.a) {
         TABLE = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A)", UpbMiniTable.a.a));
      }
   }
}
