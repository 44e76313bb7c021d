/*
 * A message view of a laid-out item: its kind, mode, level, weight and scale codes, its left, right
 * and center element specs, a first (text frame), second (configuration), detail (nine dimensions)
 * and index (item pair) part, three flags and a deprecated vector of entries; each part has its
 * presence check. BufferTable is its flat form.
 */
package unnamed;

public interface TableModel extends HasUpbMessage {
    int getKind();

    int getMode();

    int getLevel();

    int getWeight();

    int getScale();

    @Deprecated
    int getVersion();

    @Deprecated
    VectorModel getEntry(int index);

    ElementSpec getLeft();

    ElementSpec getRight();

    ElementSpec getCenter();

    TextFrame getFirst();

    Configuration getSecond();

    ListAccessor getDetail();

    ItemPairAccessor getIndex();

    boolean isActive();

    boolean isVisible();

    boolean isLocked();

    boolean hasLeft();

    boolean hasRight();

    boolean hasCenter();

    boolean hasFirst();

    boolean hasSecond();

    boolean hasDetail();

    boolean hasIndex();

    boolean hasVisible();

    boolean hasLocked();
}
