/*
 * The row of tab views inside a PagerTabBar. It draws the selection indicator under the selected
 * tab: across the tab's anchor view (anchorViewId, the tab's title; the whole tab when it has none),
 * widened by startOffset and endOffset.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

public final class TabStrip extends LinearLayout {
  private static final int INDICATOR_HEIGHT_DP = 2;
  public int anchorViewId;
  public int startOffset;
  public int endOffset;
  public int selectedPosition;
  private final Paint indicatorPaint = new Paint();

  public TabStrip(Context context) {
    super(context);
    setWillNotDraw(false);
    indicatorPaint.setColor(Color.WHITE);
  }

  /** Moves the indicator to the tab at position. */
  public final void setSelectedPosition(int position) {
    selectedPosition = position;
    invalidate();
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    View tab = getChildAt(selectedPosition);
    if (tab == null) {
      return;
    }
    View anchor = anchorViewId == 0 ? null : tab.findViewById(anchorViewId);
    int left = tab.getLeft();
    int right = tab.getRight();
    if (anchor != null) {
      left += anchor.getLeft();
      right = tab.getLeft() + anchor.getRight();
    }
    float height = INDICATOR_HEIGHT_DP * getResources().getDisplayMetrics().density;
    canvas.drawRect(left - startOffset, getHeight() - height, right + endOffset, getHeight(), indicatorPaint);
  }
}
