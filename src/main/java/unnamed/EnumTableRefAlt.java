/*
 * A view of the nested table (slot 8) of a nested-table view, which EnumScalarView4Ref reads its
 * enum from; TableBase.assign points it at a table.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EnumTableRefAlt extends TableBase {
    /** Points this view at the table at {@code position} of {@code buffer} (assign under the name its reader uses). */
    public final void load(int position, ByteBuffer buffer) {
        assign(position, buffer);
    }
}
