/*
 * The view of an inline struct of a flat table at a FieldRef, which the table views cache in a
 * LazyHolder once the slot is found (ItemPairTable's items, LazyFieldTable's fields). As a
 * LazyFieldTable field it is a Dimension: no file shows the struct's layout, so it holds the
 * members in the order Dimension names them (the float value at 0, the unit code at 4, the
 * relative flag byte at 8); a unit code of 0 is no unit.
 */
package unnamed;

public final class FieldLoader implements ItemView, Dimension {
    public final FieldRef field;

    public FieldLoader(FieldRef field) {
        this.field = field;
    }

    @Override
    public float getValue() {
        return field.buffer.getFloat(field.offset);
    }

    @Override
    public int getUnit() {
        return field.buffer.getInt(field.offset + 4);
    }

    @Override
    public boolean hasUnit() {
        return getUnit() != 0;
    }

    @Override
    public boolean isRelative() {
        return field.buffer.get(field.offset + 8) != 0;
    }
}
