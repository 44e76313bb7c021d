/*
 * A view of one color table in a flat buffer, which IndexTable reads its count from;
 * TableBase.assign points it at a table.
 */
package unnamed;

public class IndexRecord extends TableBase {
}
