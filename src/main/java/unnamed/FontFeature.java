/*
 * Two points of a font feature table (slots 4 and 6), whether each is set, and its count (slot 8),
 * as FontFeatureTable reads them from its flat form.
 */
package unnamed;

public interface FontFeature {
    MeshView getSecondaryItem();

    MeshView getPrimaryItem();

    int getCount8();

    boolean hasSecondaryList();

    boolean hasPrimaryList();
}
