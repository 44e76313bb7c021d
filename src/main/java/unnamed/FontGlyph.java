/*
 * A font glyph table: its scalar fields and its flags, metrics, transform and header tables (slots
 * 14, 20, 12 and 16), as FontGlyphTable reads them from its flat form.
 */
package unnamed;

public interface FontGlyph extends MessageInstance {
    float getScaleFactor();

    float getOffsetY();

    int getCount18();

    int getCount6();

    FontMetrics getExtensionTable();

    TransformView getLookupTable();

    FontTable getClassTable();

    FlagsView getCoverageTable();

    boolean hasFlag10();

    boolean hasSlot18();

    boolean hasSlot8();

    boolean hasExtensionTable();

    boolean hasCoverageTable();

    boolean hasClassTable();

    boolean hasLookupTable();
}
