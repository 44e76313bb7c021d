/*
 * The flat table record of an item pair (ItemPairTable), which the layout buffer table points
 * at its slot 46; TableBase.assign points it at a table.
 */
package unnamed;

public final class ItemPairRecord extends TableBase {
}
