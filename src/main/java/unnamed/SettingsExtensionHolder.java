/*
 * Decodes the settings extension once, pairing the extendee table with the player settings table
 * under the shared lock, and keeps the resulting long.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SettingsExtensionHolder {
   public static final long EXTENSION_NUMBER;

   static {
      UpbMiniTable extendeeTable = SettingsExtendeeMiniTable.TABLE;
      UpbMiniTable messageTable = PlayerSettingsMiniTable.TABLE;
      synchronized(UpbMiniTable.a) {
         EXTENSION_NUMBER = extendeeTable.jniDecodeExtension("#~{fepf3", extendeeTable.b, messageTable.b, UpbMiniTable.a.a);
      }
   }
}
