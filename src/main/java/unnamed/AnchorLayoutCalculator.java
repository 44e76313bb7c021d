/*
 * Measures where an overlay may go around an anchor view. computeConstraints captures the inset
 * usable area and the anchor's screen rectangle. findAnchorPosition picks a placement from where
 * the anchor's centre sits relative to that area's centre. computeSize turns the placement into
 * the room available on the chosen side. Both computeConstraints and computeSize take a
 * utilityOffset: the first shrinks the area by it on every side, and the second also keeps it as a
 * gap between anchor and overlay.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Size;
import android.view.View;

public final class AnchorLayoutCalculator {

  public static final LayoutConstraints computeConstraints(View containerView, int utilityOffset) {
    Activity containerActivity = ViewBounds.findActivity(containerView.getContext());
    Rect bounds;
    // A view with no window token is not attached yet, so the activity's decor view is measured
    // instead; without an activity the container view itself is measured either way.
    if (containerView.getWindowToken() == null && containerActivity != null) {
      // Not attached yet: measure against the activity's decor view instead.
      View decorView = containerActivity.getWindow().getDecorView();
      bounds = ViewBounds.getSafeBounds(decorView);
    } else {
      bounds = ViewBounds.getSafeBounds(containerView);
    }
    // Shrinks all four sides by utilityOffset; for example, bounds (0,50,1080,2200) with offset 16
    // become (16,66,1064,2184).
    bounds.inset(utilityOffset, utilityOffset);
    int[] location = new int[2];
    containerView.getLocationOnScreen(location);
    // Anchor rectangle in screen coordinates, from the view's on-screen position and its current
    // size; a view not yet laid out gives a zero-size rect.
    Rect anchorBounds = new Rect(location[0], location[1], location[0] + containerView.getWidth(),
        location[1] + containerView.getHeight());
    LayoutConstraints layoutConstraints = new LayoutConstraints(bounds, anchorBounds);
    return layoutConstraints;
  }

  public static final Size computeSize(AnchorPosition anchorPosition, LayoutConstraints constraints,
      int utilityOffset) {
    anchorPosition.getClass();
    Rect rect = constraints.anchorBounds;
    // Free space above, below, left and right of the anchor, each keeping utilityOffset as a gap
    // and clamped at 0 when the anchor reaches past the area. Example: area (0,0,1000,2000),
    // anchor (100,300,300,400) and offset 20 give above 280, below 1580, left 80 and right 680.
    int MAX_THIRD_VALUE = rect.top - utilityOffset - constraints.safeArea.top;
    if (MAX_THIRD_VALUE < 0) MAX_THIRD_VALUE = 0;
    int MAX_FOURTH_VALUE =
        constraints.safeArea.bottom - (rect.bottom + utilityOffset);
    if (MAX_FOURTH_VALUE < 0) MAX_FOURTH_VALUE = 0;
    int MAX_FIFTH_VALUE = rect.left - utilityOffset - constraints.safeArea.left;
    if (MAX_FIFTH_VALUE < 0) MAX_FIFTH_VALUE = 0;
    int MAX_SIXTH_VALUE =
        constraints.safeArea.right - (rect.right + utilityOffset);
    if (MAX_SIXTH_VALUE < 0) MAX_SIXTH_VALUE = 0;
    Size sizePair;
    // Bottom placements get the full area width and the space below the anchor, and top placements
    // the space above it. RIGHT and LEFT get the side space with the full area height, and
    // NO_ANCHOR gets the whole area. With the example above, BOTTOM_CENTER yields 1000x1580.
    switch (anchorPosition) {
      case BOTTOM_RIGHT:
      case BOTTOM_CENTER:
      case BOTTOM_LEFT:
        sizePair = new Size(constraints.safeArea.width(), MAX_FOURTH_VALUE);
        break;
      case TOP_LEFT:
      case TOP_CENTER:
      case TOP_RIGHT:
        sizePair = new Size(constraints.safeArea.width(), MAX_THIRD_VALUE);
        break;
      case RIGHT:
        sizePair = new Size(MAX_SIXTH_VALUE, constraints.safeArea.height());
        break;
      case LEFT:
        sizePair = new Size(MAX_FIFTH_VALUE, constraints.safeArea.height());
        break;
      case NO_ANCHOR:
        sizePair = new Size(constraints.safeArea.width(), constraints.safeArea.height());
        break;
      default:
        throw new NoWhenBranchException();
    }
    return sizePair;
  }

  public static final AnchorPosition findAnchorPosition(LayoutConstraints constraints) {
    Rect rect = constraints.safeArea;
    Rect rect2 = constraints.anchorBounds;
    // An anchor at least as wide and as tall as the area leaves no side to place the overlay on.
    if (rect2.width() >= rect.width() &&
        rect2.height() >= rect.height()) {
      return AnchorPosition.NO_ANCHOR;
    }
    int centrex = rect2.centerX();
    int centrey = rect2.centerY();
    int centrexx = rect.centerX();
    int centreyy = rect.centerY();
    // An anchor centre at or above the area centre selects a BOTTOM placement, and one below it
    // selects a TOP placement. An exactly equal x centre picks CENTER, one further left picks
    // RIGHT, and one further right picks LEFT. Example: area centre (500,1000) and anchor centre
    // (200,350) give BOTTOM_RIGHT.
    return centrex == centrexx
        ? centrey <= centreyy
            ? AnchorPosition.BOTTOM_CENTER
            : AnchorPosition.TOP_CENTER
        : centrey <= centreyy
            ? centrex <= centrexx
                ? AnchorPosition.BOTTOM_RIGHT
                : AnchorPosition.BOTTOM_LEFT
            : centrex <= centrexx
                ? AnchorPosition.TOP_RIGHT
                : AnchorPosition.TOP_LEFT;
  }
}
