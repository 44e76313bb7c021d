/*
 * A RecyclerView layout manager that places its items in rows, left to right, starting a new row
 * when the next item doesn't fit the width. Its static switches (a_2 to t) are the layout
 * experiments ElementsConverter sets for the process; no file reads them yet.
 */
package com.google.android.libraries.elements.converters.layout;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayoutManager extends RecyclerView.LayoutManager {
    public static boolean a_2;
    public static boolean b;
    public static boolean c;
    public static boolean d;
    public static boolean e;
    public static boolean f;
    public static boolean g;
    public static boolean h;
    public static boolean i;
    public static boolean j;
    public static boolean k;
    public static boolean l;
    public static boolean m;
    public static boolean n;
    public static boolean o;
    public static boolean p;
    public static boolean q;
    public static boolean r;
    public static boolean s;
    public static boolean t;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int rowHeight = 0;
        for (int position = 0; position < state.getItemCount(); position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            if (x > left && x + width > right) {
                x = left;
                top += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(view, x, top, x + width, top + height);
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
    }

    /**
     * The first child from index from (inclusive) to to (exclusive) that shows in the manager's
     * bounds: fully when completelyVisible, else also partly when acceptPartiallyVisible; null if
     * none does (as StickyHeaderHelper finds the top visible item).
     */
    public View d(int from, int to, boolean completelyVisible, boolean acceptPartiallyVisible) {
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        for (int i = from; i < to; i++) {
            View child = getChildAt(i);
            int childTop = getDecoratedTop(child);
            int childBottom = getDecoratedBottom(child);
            boolean fully = childTop >= top && childBottom <= bottom;
            boolean partly = childTop < bottom && childBottom > top;
            if (fully || (!completelyVisible && acceptPartiallyVisible && partly)) {
                return child;
            }
        }
        return null;
    }

    /** The adapter position of the last child that shows, even partly; -1 when none does. */
    public int b() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (getDecoratedTop(child) < getHeight() - getPaddingBottom() && getDecoratedBottom(child) > getPaddingTop()) {
                return getPosition(child);
            }
        }
        return -1;
    }
}
