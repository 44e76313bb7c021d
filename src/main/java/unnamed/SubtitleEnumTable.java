/*
 * Decodes the Subtitle enum mini table once, under the shared mini table lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class SubtitleEnumTable {
   public static final UpbMiniTable TABLE;

   static {
      synchronized(UpbMiniTable.a) {
         TABLE = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AA!", UpbMiniTable.a.a));
      }
   }
}
