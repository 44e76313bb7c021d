/*
 * The grid extension of a collection layout: its span count (columns, or rows when horizontal).
 */
package unnamed;

public interface GridExtension {
    Class GRID_EXTENSION = GridExtension.class;

    int getSpanCount();
}
