/*
 * The engagement panel's list layout: a vertical linear layout whose smooth scrolls to an item run
 * through the scroller the caller sets up, at the panel's scroll speed (speedConfig, milliseconds
 * per inch, the support library's default).
 */
package com.google.android.libraries.youtube.engagementpanel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

public class LinearScrollToItemLayoutManager extends LinearLayoutManager {
    public float speedConfig = 25f;

    public LinearScrollToItemLayoutManager(Context context) {
        super(context);
    }

    /** Scrolls recyclerView smoothly until the item at position is shown, with scroller. */
    public void smoothScrollTo(RecyclerView recyclerView, int position, LinearSmoothScroller scroller) {
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
