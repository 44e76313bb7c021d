/*
 * One item of an item pair (ItemPairAccessor), an inline struct of its flat table that a
 * FieldLoader reads. No caller reads anything of it.
 */
package unnamed;

public interface ItemView {
}
