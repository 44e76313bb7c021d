/*
 * Decodes the player settings mini table, then links the settings sub-message table so nested
 * reads can be laid out.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PlayerSettingsMiniTable {
   public static final UpbMiniTable TABLE;

   static {
      synchronized(UpbMiniTable.a) {
         TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$b/c~3", UpbMiniTable.a.a));
      }

      UpbMiniTable subMessageTable = SettingsSubMessageMiniTable.TABLE;
      TABLE.a(subMessageTable);
   }
}
