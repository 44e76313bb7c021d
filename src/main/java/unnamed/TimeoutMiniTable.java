/*
 * Decodes the timeout message mini table, then links the Timeout enum table it refers to.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TimeoutMiniTable {
   public static final UpbMiniTable TABLE;

   static {
      synchronized(UpbMiniTable.a) {
         TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$4", UpbMiniTable.a.a));
      }

      UpbMiniTable subTable = TimeoutEnumTable.TABLE;
      // The link comes after decoding, since it acts on the table that was just made.
      TABLE.a(subTable);
   }
}
