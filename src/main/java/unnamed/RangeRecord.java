/*
 * The flat table record of a float range, which RangeTable reads (its three bounds at slots 4, 6
 * and 8).
 */
package unnamed;

public final class RangeRecord extends TableBase {
}
