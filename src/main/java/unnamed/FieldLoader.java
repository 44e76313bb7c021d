/*
 * The view of an inline struct of a flat table at a FieldRef, which the table views cache in a
 * LazyHolder once the slot is found (ItemPairTable's items, LazyFieldTable's fields).
 */
package unnamed;

public final class FieldLoader implements ItemView {
    public final FieldRef field;

    public FieldLoader(FieldRef field) {
        this.field = field;
    }
}
