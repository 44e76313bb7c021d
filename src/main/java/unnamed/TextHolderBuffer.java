/*
 * The flat table record of a text holder (its nested text item at slot 4), which StringHolder
 * reads.
 */
package unnamed;

public final class TextHolderBuffer extends TableBase {
}
