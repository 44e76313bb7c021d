/*
 * The bounds overlay of a paint unit under the name PathPaintUnit gives it: a BoundsDrawable.
 */
package unnamed;

public final class BoundsOverlay extends BoundsDrawable {
}
