/*
 * Reads a fixed two-float struct straight from the buffer, x at offset 0 and y at offset 4, with
 * no vtable, so neither value can be absent; visibility and solidity are always true.
 */
package unnamed;

public final class TableBackedPoint extends AbstractTable implements MeshView {
    private final VectorStruct table;

    public TableBackedPoint(VectorStruct table) {
        super();
        this.table = table;
    }

    @Override
    public final float getX() {
        return table.buffer.getFloat(table.offset + 0);
    }

    @Override
    public final float getY() {
        return table.buffer.getFloat(table.offset + 4);
    }

    @Override
    public final boolean isVisible() {
        return true;
    }

    @Override
    public final boolean isSolid() {
        return true;
    }
}
