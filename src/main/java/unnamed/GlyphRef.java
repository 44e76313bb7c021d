/*
 * A view of one table of a glyph buffer; TableBase.assign points it at a table.
 */
package unnamed;

public final class GlyphRef extends TableBase {
}
