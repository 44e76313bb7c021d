/*
 * Stands for the dimension converter of the multiplatform elements UI builder (not served): turns
 * a node's padding in dp into pixels for the display, start and end placed by layout direction.
 */
package com.google.android.libraries.multiplatform.elements.uibuilder;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import unnamed.PaddingHolder;

public final class DimensionUnitConverter {
  private DimensionUnitConverter() {}

  /** Fills out with left, top, right and bottom in pixels, the order View.setPadding takes. */
  public static void convertPadding(PaddingHolder padding, DisplayMetrics metrics, int layoutDirection, int[] out) {
    boolean rtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
    int start = toPixels(padding.start, metrics);
    int end = toPixels(padding.end, metrics);
    out[0] = rtl ? end : start;
    out[1] = toPixels(padding.top, metrics);
    out[2] = rtl ? start : end;
    out[3] = toPixels(padding.bottom, metrics);
  }

  private static int toPixels(float dp, DisplayMetrics metrics) {
    return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
  }
}
