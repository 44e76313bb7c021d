/*
 * Decodes a mini table under the UpbMiniTable.a lock, then passes it ten summary and section
 * holder tables in types order.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SummaryMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$33333331333b(^!|#|$|%|&|)|(|+|,|-", UpbMiniTable.a.a));
    }
    table = decoded;
    // Reading SectionMiniTableHolder.table last also initializes the section key, count, value and
    // list holders, so loading this class builds the whole summary tree.
    table.a(
        // types[0]
        SummaryHeaderMiniTableHolder.table,
        // types[1]
        SummaryBodyMiniTableHolder.table,
        // types[2]
        SummaryFooterMiniTableHolder.table,
        // types[3]
        SummaryRangeMiniTableHolder.table,
        // types[4]
        SummaryDetailMiniTableHolder.table,
        // types[5]
        SummaryTotalMiniTableHolder.table,
        // types[6]
        SummaryBoundsMiniTableHolder.table,
        // types[7]
        SummaryOptionsMiniTableHolder.table,
        // types[8]
        SummaryMarkerMiniTableHolder.table,
        // types[9]
        SectionMiniTableHolder.table);
  }
}
