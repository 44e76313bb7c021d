/*
 * Builds the player extension once: both mini tables are loaded first, then the extension is
 * decoded against them under the shared native lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class PlayerExtensionHolder {
   public static final long EXTENSION_NUMBER;

   static {
      UpbMiniTable extendeeTable = PlayerExtendeeMiniTable.TABLE;
      UpbMiniTable messageTable = PlayerMiniTableHolder.TABLE;
      synchronized(UpbMiniTable.a) {
         // The long that comes back is stored and later returned by
         // PlayerMessageFactory.getExtensionNumber.
         EXTENSION_NUMBER = extendeeTable.jniDecodeExtension("#{odgpn3", extendeeTable.b, messageTable.b, UpbMiniTable.a.a);
      }
   }
}
