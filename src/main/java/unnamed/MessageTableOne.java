/*
 * Built with jniDecodeEnum from a constant string at class load; MessageTableTwelve's initializer
 * reads it, which forces this decode first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class MessageTableOne {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!1", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
