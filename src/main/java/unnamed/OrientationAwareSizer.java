/*
 * Chooses between passing a size through and reporting zero, based on the orientations of two
 * layout managers and on whether the params wrap their height.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

/**
 * Resolves sizes for a {@link LinearLayoutManager}, reporting zero when a horizontal list wraps its
 * height.
 */
final class OrientationAwareSizer extends BaseSizer {
  private final LinearLayoutManager layoutManager;
  private final ViewGroup.LayoutParams layoutParams;

  public OrientationAwareSizer(LinearLayoutManager layoutManager, ViewGroup.LayoutParams layoutParams) {
    super(layoutManager);
    this.layoutManager = layoutManager;
    this.layoutParams = layoutParams;
  }

  @Override
  public final int computeSize(int position, SizingState sizeSpec) {
    ViewGroup.LayoutParams params;

    if ((this.layoutManager.getOrientation() != LinearLayoutManager.HORIZONTAL
            || (params = this.layoutParams) == null
            || params.height != ViewGroup.LayoutParams.WRAP_CONTENT)
        && this.baseLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
      return position;
    }

    position = 0;
    return position;
  }
}
