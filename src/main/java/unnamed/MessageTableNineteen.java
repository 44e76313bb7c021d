/*
 * Decoded once with jniDecode at class initialization and used as it is, with no a call;
 * RootMessageTable reads it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableNineteen {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$///", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
