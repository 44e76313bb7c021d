/*
 * A view of one flag table in a flat buffer, which FlagTable2 reads its flags from;
 * TableBase.assign points it at a table.
 */
package unnamed;

public class FlagRecord extends TableBase {
}
