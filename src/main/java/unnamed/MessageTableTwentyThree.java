/*
 * Decodes the shortest string here with jniDecode, once at class load, and makes no a call
 * afterwards.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableTwentyThree {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
      }

      miniTable = table;
   }
}
