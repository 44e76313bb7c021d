/*
 * How far a collection with sticky headers has scrolled on its main axis (pixels), as its scroll
 * listener reports it.
 */
package unnamed;

public final class ScrollBounds {
    public int offset;
}
