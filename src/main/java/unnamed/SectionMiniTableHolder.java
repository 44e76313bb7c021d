/*
 * Decodes a mini table under the UpbMiniTable.a lock and passes it seven tables from the key,
 * count, value and list holders, initializing each first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SectionMiniTableHolder {
  public static final UpbMiniTable table;

  static {
    UpbMiniTable decoded;
    synchronized (UpbMiniTable.a) {
      decoded = new UpbMiniTable(UpbMiniTable.jniDecode("$a333a3333^#|$|%|(|)|*|+", UpbMiniTable.a.a));
    }
    table = decoded;
    // Repeats are by position: value at types[2], [3] and [6], list at [4] and [5]; dropping one
    // shifts every later index.
    table.a(
        // types[0]
        SectionKeyMiniTableHolder.table,
        // types[1]
        CountMiniTableHolder.table,
        // types[2]
        SectionValueMiniTableHolder.table,
        // types[3]
        SectionValueMiniTableHolder.table,
        // types[4]
        SectionListMiniTableHolder.table,
        // types[5]
        SectionListMiniTableHolder.table,
        // types[6]
        SectionValueMiniTableHolder.table);
  }
}
