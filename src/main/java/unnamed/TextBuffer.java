/*
 * The flat table record of a text item (its string at slot 4), which StringValue reads and
 * StringHolder points at its nested table.
 */
package unnamed;

public final class TextBuffer extends TableBase {
}
