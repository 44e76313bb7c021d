/*
 * Built once with jniDecode at class initialization, with no a call; RootMessageTable reads it
 * among its arguments.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableThirtyOne {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$..", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
