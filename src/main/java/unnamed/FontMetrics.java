/*
 * The metrics of a font glyph table (FontGlyphTable's slot 20), as FontMetricsTable reads them
 * from its flat form.
 */
package unnamed;

public interface FontMetrics {
    float getScaleFactor();
}
