/*
 * A view of one table of an array buffer, which ArrayRecord reads its list vector from;
 * TableBase.assign points it at a table.
 */
package unnamed;

public final class ArrayHandle extends TableBase {
}
