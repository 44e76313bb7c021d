/*
 * The item pair of a laid-out item (the table model's index): a first and a second item, each with
 * its presence check. ItemPairTable is its flat form.
 */
package unnamed;

public interface ItemPairAccessor {
    ItemView getFirstItem();

    ItemView getSecondItem();

    boolean hasFirstItem();

    boolean hasSecondItem();
}
