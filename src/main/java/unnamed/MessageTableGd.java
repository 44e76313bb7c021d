/*
 * Builds the shared UpbMiniTable from the longest descriptor string among these tables, then links
 * it to other message tables in one call to a. Reading each listed field forces that class's
 * static initializer, so loading this class pulls in every table it lists and, transitively,
 * theirs; for example MessageTableGc pulls in MessageTableGj, which pulls in MessageTableGi.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class MessageTableGd {
  public static final UpbMiniTable miniTable;

  static {
    synchronized (UpbMiniTable.a) {
      miniTable = new UpbMiniTable(
          UpbMiniTable.jniDecode("$a3b33l333j3h3q3c33l3e3a3d3a3c3a3e3a33a333i333i33b3c3b33a33a33a3d3a3b3a3h3c3a3", UpbMiniTable.a.a));
    }

    // The array has 45 entries, all distinct classes, passed in exactly this order; the fields are
    // read after the synchronized block ends, so each referenced initializer runs outside this
    // class's own block.
    UpbMiniTable[] subs = {
      MessageTableDw.miniTable,
      MessageTableDx.miniTable,
      MessageTableFd.miniTable,
      MessageTableFo.miniTable,
      MessageTableDs.miniTable,
      MessageTableFg.miniTable,
      MessageTableDu.miniTable,
      MessageTableDq.miniTable,
      MessageTableGc.miniTable,
      MessageTableEl.miniTable,
      MessageTableGa.miniTable,
      MessageTableFn.miniTable,
      MessageTableFq.miniTable,
      MessageTableFy.miniTable,
      MessageTableEq.miniTable,
      MessageTableFx.miniTable,
      MessageTableEf.miniTable,
      MessageTableHf.miniTable,
      MessageTableDr.miniTable,
      MessageTableIt.miniTable,
      MessageTableDy.miniTable,
      MessageTableFr.miniTable,
      MessageTableEn.miniTable,
      MessageTableEr.miniTable,
      MessageTableEb.miniTable,
      MessageTableEj.miniTable,
      MessageTableGb.miniTable,
      MessageTableEi.miniTable,
      MessageTableFv.miniTable,
      MessageTableEz.miniTable,
      MessageTableDv.miniTable,
      MessageTableEt.miniTable,
      MessageTableEu.miniTable,
      MessageTableEw.miniTable,
      MessageTableFk.miniTable,
      MessageTableEy.miniTable,
      MessageTableEs.miniTable,
      MessageTableFm.miniTable,
      MessageTableEh.miniTable,
      MessageTableFz.miniTable,
      MessageTableEm.miniTable,
      MessageTableFa.miniTable,
      MessageTableFw.miniTable,
      MessageTableFb.miniTable,
      MessageTableEk.miniTable,
    };
    miniTable.a(subs);
  }
}
