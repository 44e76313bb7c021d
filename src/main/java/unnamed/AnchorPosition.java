/*
 * Placement chosen by AnchorLayoutCalculator.findAnchorPosition; computeSize maps each value to
 * the side of the anchor whose free space it measures.
 */
package unnamed;

public enum AnchorPosition {
  BOTTOM_RIGHT,

  BOTTOM_CENTER,

  BOTTOM_LEFT,

  TOP_RIGHT,

  TOP_CENTER,

  TOP_LEFT,

  RIGHT,

  LEFT,

  /**
   * {@link AnchorPosition#NO_ANCHOR} means the anchor is at least as large as the safe area. In
   * this case, the overlay takes up the entire safe area.
   */
  NO_ANCHOR,
}
