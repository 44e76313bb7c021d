/*
 * Decoded once with jniDecode during static initialization; no a call follows, and
 * RootMessageTable passes it twelfth.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableThirtyTwo {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$)..", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
