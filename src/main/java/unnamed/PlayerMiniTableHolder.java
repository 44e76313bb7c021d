/*
 * Decodes the player message mini table, then links its enum and sub-message tables to it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PlayerMiniTableHolder {
   public static final UpbMiniTable TABLE;

   static {
      synchronized(UpbMiniTable.a) {
         TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$41+3", UpbMiniTable.a.a));
      }

      UpbMiniTable subTable = RouteEnumTable.TABLE;
      UpbMiniTable subMessageTable = ImageOptionsMiniTable.TABLE;
      // TABLE must be decoded before this call, because linking happens on the new table.
      TABLE.a(subTable, subMessageTable);
   }
}
