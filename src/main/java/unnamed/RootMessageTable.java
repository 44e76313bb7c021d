/*
 * Decodes the longest string here and then calls a with twenty-one message tables; reading their
 * fields initializes every dependent table class, so the first use of RootMessageTable builds all
 * the tables reachable from it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RootMessageTable {
   public static final UpbMiniTable miniTable;

   static {
      UpbMiniTable table;
      synchronized (UpbMiniTable.a) {
         table = new UpbMiniTable(UpbMiniTable.jniDecode("$333333333333333333333^#|$|%|&|(|)|*|+|,|-|6|.|/|0|1|2|3|4|5|7", UpbMiniTable.a.a));
      }

      miniTable = table;
      // Some of these are also read by other listed tables, such as MessageTableThirty through
      // MessageTableTwentyNine; each class initializes only once, so both places receive the same
      // object.
      miniTable.a(
         MessageTableTwelve.miniTable,
         MessageTableThirty.miniTable,
         MessageTableTwentyNine.miniTable,
         MessageTableSixteen.miniTable,
         MessageTableThirteen.miniTable,
         MessageTableTwentySix.miniTable,
         MessageTableTwentyFive.miniTable,
         MessageTableTwenty.miniTable,
         MessageTableTwentyEight.miniTable,
         MessageTableSeventeen.miniTable,
         MessageTableTwentyOne.miniTable,
         MessageTableThirtyTwo.miniTable,
         MessageTableTwentyFour.miniTable,
         MessageTableTwentySeven.miniTable,
         MessageTableFifteen.miniTable,
         MessageTableNineteen.miniTable,
         MessageTableTwentyTwo.miniTable,
         MessageTableThirtyOne.miniTable,
         MessageTableThirtyThree.miniTable,
         MessageTableTwentyThree.miniTable,
         MessageTableFourteen.miniTable
      );
   }
}
