/*
 * The data source a collection model declares, once bound (CollectionUtils.bindDataSource): the
 * items of the collection's list come from it. It tells whether it is still bound, whether it
 * lays out incrementally or mounts incrementally itself, its estimated viewport count and range
 * ratio (null when it gives none), its visible range (first and last position) and whether it
 * brings its own touch handler.
 */
package unnamed;

public interface CollectionDataSource {
    boolean isBound();

    void dispose();

    boolean isIncremental();

    Integer getEstimatedViewportCount();

    Float getRangeRatio();

    boolean handlesIncrementalMount();

    int[] getVisibleRange();

    boolean hasTouchHandler();
}
