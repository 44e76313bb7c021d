package unnamed;

import android.view.View;

/**
 * The size a list of elements is laid out in: the width and height as View.MeasureSpec values and
 * the scroll direction. DEFAULT leaves both sizes unspecified and scrolls vertically.
 */
public class LayoutSpec {
  public static final LayoutSpec DEFAULT =
      new LayoutSpec(
          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
          false);

  private final int widthSpec;
  private final int heightSpec;
  private final boolean horizontal;

  public LayoutSpec(int widthSpec, int heightSpec, boolean horizontal) {
    this.widthSpec = widthSpec;
    this.heightSpec = heightSpec;
    this.horizontal = horizontal;
  }

  public int widthSpec() {
    return widthSpec;
  }

  public int heightSpec() {
    return heightSpec;
  }

  public boolean isHorizontal() {
    return horizontal;
  }
}
