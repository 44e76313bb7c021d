/*
 * Decodes the Settings message mini table once; it has no sub-tables to link.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SettingsMiniTable {
   public static final UpbMiniTable TABLE;

   static {
      synchronized(UpbMiniTable.a) {
         TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$/", UpbMiniTable.a.a));
      }
   }
}
