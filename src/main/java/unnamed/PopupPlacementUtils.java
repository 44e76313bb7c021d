/*
 * Static helpers that place a popup around an anchor view using placement codes 1 to 8.
 * getAnchorPosition picks a code from where the anchor sits on screen. computePopupLocation turns
 * a code into a top-left point, and computePopupSize turns it into the space available. Codes 1 to
 * 3 put the popup below the anchor (left-aligned, centered, right-aligned), 4 to 6 above it in the
 * same order, 7 to its right and 8 to its left. Each method reads the default display size and the
 * view's position in its window. getPaddedOffset can widen the top and bottom bounds by the root
 * window insets.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Size;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class PopupPlacementUtils {

    public static int getAnchorPosition(Context context, View view) {
        Point point = new Point();

        Object systemService = context.getSystemService("window");
        WindowManager windowManager = (WindowManager) systemService;
        Display defaultDisplay = windowManager.getDefaultDisplay();
        defaultDisplay.getSize(point);

        int[] yx = new int[2];
        view.getLocationInWindow(yx);

        int width = view.getWidth() / 2;
        int width_division_2 = yx[0] + width;

        int height = view.getHeight() / 2;
        int height_division_2 = yx[1] + height;

        int p_y_division_2 = point.y / 2;
        int p_x_division_2 = point.x / 2;

        // Centered codes come only when the center x equals half the display width exactly.
        // Otherwise anchors at or above mid height get 1 or 3, so the popup opens below, and lower
        // anchors get 4 or 6. Codes 7 and 8 are never returned. Example: display 1080×2400 and a
        // 200×100 view at (100, 300) give center (200, 350), which is not 540, is at most 1200 and
        // is left of center, so the code is 1.
        if (width_division_2 == p_x_division_2) {
            return height_division_2 > p_y_division_2 ? 5 : 2;
        }

        boolean condY = height_division_2 <= p_y_division_2;
        if (condY) {
            return width_division_2 > p_x_division_2 ? 3 : 1;
        }

        return width_division_2 > p_x_division_2 ? 6 : 4;
    }

    public static Point computePopupLocation(Context context, View view, int placement, int popupWidth, int popupHeight, int margin, int minY, int padding, boolean showAbove, boolean adjustForKeyboard) {
        Point paddedOffset;
        int paddingY = margin;

        // minY rises to at least the top inset, and the bottom padding becomes margin plus the
        // bottom inset.
        if (adjustForKeyboard) {
            paddedOffset = getPaddedOffset(view, minY, margin);
            minY = paddedOffset.x;
            paddingY = paddedOffset.y;
        }

        Point point = new Point();
        Object systemService = context.getSystemService("window");
        WindowManager windowManager = (WindowManager) systemService;
        Display defaultDisplay = windowManager.getDefaultDisplay();
        defaultDisplay.getSize(point);

        int[] yx = new int[2];
        view.getLocationInWindow(yx);

        // x is the anchor's left edge, kept at least margin from the left. x_2 right-aligns to the
        // anchor's right edge, kept within width minus margin. i16 is the top for a popup above
        // the anchor, and maxPoint is the top for one below, at least minY.
        int x = Math.max(yx[0], margin);

        int viewWidth = view.getWidth();
        int yxx = yx[0];
        int minPoint = Math.min(yxx + viewWidth, point.x - margin);

        // Example: width 1080, margin 16, anchor left 900 and width 200 give min(1100, 1064) =
        // 1064, so a 300-wide popup gets x_2 = 764.
        int x_2 = minPoint - popupWidth;
        int yxx1 = Math.min(yx[1] - padding, point.y - paddingY);
        int i16 = yxx1 - popupHeight;

        int viewHeight = view.getHeight();
        int yxx2 = yx[1];
        int maxPoint = Math.max(yxx2 + viewHeight + padding, minY);

        // Both stay 0 for codes outside 1 to 8, which yields the point (0, 0).
        int x_3 = 0;
        int y_3 = 0;

        switch (placement) {
            case 1:
                x_3 = x;
                y_3 = maxPoint;
                break;
            case 2:
                int yxx3 = yx[0];
                int width = view.getWidth();
                // Centered x is not clamped, so a popup wider than the anchor can start left of
                // the margin.
                int i24 = (width - popupWidth) / 2;
                x_3 = yxx3 + i24;
                y_3 = maxPoint;
                break;
            case 3:
                x_3 = x_2;
                y_3 = maxPoint;
                break;
            case 4:
                x_3 = x;
                y_3 = i16;
                break;
            case 5:
                int yxx4 = yx[0];
                int width1 = view.getWidth();
                int i27 = (width1 - popupWidth) / 2;
                x_3 = yxx4 + i27;
                y_3 = i16;
                break;
            case 6:
                x_3 = x_2;
                y_3 = i16;
                break;
            case 7:
                int yxx5 = yx[1];
                int height = view.getHeight();
                // Side placements center the popup vertically on the anchor and are bounded only
                // by the check below.
                int heightDifference = (height - popupHeight) / 2;
                y_3 = yxx5 + heightDifference;
                x_3 = Math.max(yx[0] + view.getWidth() + padding, margin);
                break;
            case 8:
                int yxx6 = yx[1];
                int i31 = view.getHeight();
                int height2 = (i31 - popupHeight) / 2;
                y_3 = yxx6 + height2;
                x_3 = Math.min(yx[0] - padding, point.x - margin) - popupWidth;
                break;
        }

        Point popupPoint;

        // Only side placements are adjusted vertically, because maxPoint and i16 already bound the
        // other codes.
        if (!(placement == 7 || placement == 8)) {
            popupPoint = new Point(x_3, y_3);
        } else if (y_3 < minY) {
            // Side placements never go above the minimum y
            popupPoint = new Point(x_3, minY);
        } else if (y_3 + popupHeight <= point.y - paddingY) {
            popupPoint = new Point(x_3, y_3);
        } else {
            // Example: height 2400, paddingY 48, y 2300 and a 200-tall popup give a bottom of
            // 2500, which exceeds 2352 by 148, so y becomes 2152.
            popupPoint = new Point(x_3, y_3 - ((y_3 + popupHeight) - (point.y - paddingY)));
        }

        // Only the top-left corner is tested. When it is off screen and showAbove is set, the
        // popup moves to horizontal center, shifted left by margin, with its bottom paddingY above
        // the display bottom.
        if (showAbove && ((popupPoint.x > point.x || popupPoint.x < 0) || (popupPoint.y > point.y || popupPoint.y < 0))) {
            int x2 = point.x / 2;
            int x3 = popupWidth / 2;
            int heightForAvoidEdges = point.y - popupHeight;
            popupPoint = new Point((x2 - x3) - margin, heightForAvoidEdges - paddingY);
        }

        return popupPoint;
    }

    public static Size computePopupSize(Context context, View popupView, int placement, int maxWidth, int maxHeight, int spacing, boolean usePadding) {
        int bottomInset;
        // maxHeight becomes at least the top inset and bottomInset becomes maxWidth plus the
        // bottom inset. Otherwise maxWidth alone is the bottom spacing.
        if (usePadding) {
            Point paddedOffset = getPaddedOffset(popupView, maxHeight, maxWidth);
            maxHeight = paddedOffset.x;
            bottomInset = paddedOffset.y;
        } else {
            bottomInset = maxWidth;
        }

        Point point = new Point();
        Object systemService = context.getSystemService("window");
        WindowManager windowManager = (WindowManager) systemService;
        Display defaultDisplay = windowManager.getDefaultDisplay();
        defaultDisplay.getSize(point);

        int[] yx = new int[2];
        popupView.getLocationInWindow(yx);

        // Widths subtract maxWidth as edge spacing. Heights subtract maxHeight at the top and
        // bottomInset at the bottom. Nothing is floored at zero, so a cramped screen yields
        // negative values.
        int marginTopAbove = yx[1] - spacing;
        int marginBottomBelow = yx[1] + popupView.getHeight() + spacing;
        int marginRightRight = yx[0] + popupView.getWidth() + spacing;

        int spaceBelowAnchor = point.y - marginBottomBelow;
        int spaceBelowTopInset = point.y - maxHeight;

        int availableWidthFromRightMargin = point.x - marginRightRight - maxWidth;
        int marginLeftLeft = yx[0] - spacing - maxWidth;
        int widthFromRightEdge = point.x - (maxWidth << 1);
        int widthAfterLeftMargin = point.x - yx[0] - maxWidth;
        int widthFromLeftSpace = yx[0] + popupView.getWidth() - maxWidth;

        int heightBeside = spaceBelowTopInset - bottomInset;
        int heightBelow = spaceBelowAnchor - bottomInset;
        int heightAbove = marginTopAbove - maxHeight;

        int width = availableWidthFromRightMargin;
        int height = heightBelow;

        // Codes 1 to 3 use the height below the view, 4 to 6 the height above, and 7 and 8 the
        // full height between the bounds. Widths run from the view's left edge, across the full
        // width, or up to its right edge.
        switch (placement) {
            case 1:
                width = widthAfterLeftMargin;
                break;
            case 2:
                width = widthFromRightEdge;
                break;
            case 3:
                width = widthFromLeftSpace;
                break;
            case 4:
                width = widthAfterLeftMargin;
                height = heightAbove;
                break;
            case 5:
                height = heightAbove;
                width = widthFromRightEdge;
                break;
            case 6:
                width = widthFromLeftSpace;
                height = heightAbove;
                break;
            case 7:
                height = heightBeside;
                break;
            case 8:
                height = heightBeside;
                width = marginLeftLeft;
                break;
            default:
                // Unlike computePopupLocation, codes outside 1 to 8 throw here.
                throw new IllegalStateException();
        }

        // Example: 1080×2400, maxWidth 16, maxHeight 0, spacing 8, a 200×100 view at (100, 300)
        // and code 1 give width min(964, 1048) = 964 and height min(1976, 2384) = 1976.
        return new Size(Math.min(width, widthFromRightEdge), Math.min(height, heightBeside));
    }

    /**
     * Packs two results into a Point: x is the given x raised to at least the top inset, and y is
     * the given y plus the bottom inset. When the view has no root insets, both insets count as 0.
     */
    private static Point getPaddedOffset(View view, int x, int y) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        int top;
        int bottom;
        if (insets != null) {
            top = insets.getInsets(519).top;
            bottom = insets.getInsets(519).bottom;
        } else {
            top = 0;
            bottom = 0;
        }
        return new Point(Math.max(x, top), y + bottom);
    }

}
