/*
 * A view of the child table of a model definition (its slot 28), which EnumScalarView4 reads its
 * weight and rank from; TableBase.assign points it at a table.
 */
package unnamed;

public final class EnumTableRef extends TableBase {
}
