/*
 * The flat table record of one grid cell, which FillTable wraps.
 */
package unnamed;

public final class FillRecord extends TableBase {
}
