/*
 * The transform of a font glyph table (FontGlyphTable's slot 12), as Transform reads it from its
 * flat form.
 */
package unnamed;

public interface TransformView {
    int getIndexCount();

    int getIndexAt(int n);

    int getValueCount();

    float getScaleAt(int n);

    float getScale();

    boolean hasChild();

    FontFeature getChild();
}
