/*
 * Decodes the Ad message mini table once; it has no linked sub-tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class AdMiniTable {
   public static final UpbMiniTable TABLE;

   static {
      synchronized(UpbMiniTable.a) {
         TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$1a/1", UpbMiniTable.a.a));
      }
   }
}
