/*
 * The flat table record of a point, which PointTable reads and ImageBufferParser points at the
 * root table of a buffer.
 */
package unnamed;

public final class PointRecord extends TableBase {
}
