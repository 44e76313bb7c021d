/*
 * The flat table record of a label, which StringFieldTable reads and LabelParser points at the
 * root table of a buffer.
 */
package unnamed;

public final class StringRef extends TableBase {
}
