/*
 * The flat table record of the table nested at slot 8 of a RefTable, which RefBlock reads (its int
 * vector at slot 4).
 */
package unnamed;

public final class RefTableView extends TableBase {
}
