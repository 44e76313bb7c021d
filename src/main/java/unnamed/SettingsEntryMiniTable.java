/*
 * Decodes the settings entry mini table, then links the key and settings tables into it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SettingsEntryMiniTable {
   public static final UpbMiniTable TABLE;

   static {
      synchronized(UpbMiniTable.a) {
         TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$33^!|#", UpbMiniTable.a.a));
      }

      UpbMiniTable subTable = SettingsKeyMiniTable.TABLE;
      UpbMiniTable subMessageTable = SettingsMiniTable.TABLE;
      // Both linked classes are initialized first, so their tables already exist when linking
      // runs.
      TABLE.a(subTable, subMessageTable);
   }
}
