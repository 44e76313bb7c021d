/*
 * The flags (slot 4) and kind (slot 6) of a font glyph table's header, as Header2 reads them from
 * its flat form (FontGlyphTable's slot 16).
 */
package unnamed;

public interface FontTable {
    int getFlags();

    int getCount();
}
