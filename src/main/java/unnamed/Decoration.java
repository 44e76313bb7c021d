/*
 * The sides of a collection's decoration (its padding) or spacing: all sides, horizontal and
 * vertical, and each side on its own.
 */
package unnamed;

public interface Decoration {
    boolean hasAllSides();

    DimensionValue getAllSides();

    boolean hasHorizontal();

    DimensionValue getHorizontal();

    boolean hasVertical();

    DimensionValue getVertical();

    boolean hasBottom();

    DimensionValue getBottom();

    boolean hasStart();

    DimensionValue getStart();

    boolean hasTop();

    DimensionValue getTop();

    boolean hasEnd();

    DimensionValue getEnd();

    boolean hasLeft();

    DimensionValue getLeft();

    boolean hasRight();

    DimensionValue getRight();
}
