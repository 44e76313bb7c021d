/*
 * A RecyclerView that lays its rows out again when its adapter's data change: ao() is what
 * RecyclerViewDataObserver calls on each change. No file shows more of it.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class QuantizingRecyclerView extends RecyclerView {
    public QuantizingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void ao() {
        requestLayout();
    }
}
