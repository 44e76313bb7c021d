/*
 * The fast zap view that a TenxNodeView shows: a focusable container that takes the focus on its
 * focus controller's pass while it should (shouldFocus). It shows a tile's thumbnail
 * (thumbnailView) and, once bound to its model, the spoiler mode badge: the model's reason on its
 * background colour.
 */
package com.google.android.apps.youtube.unplugged.fastzap.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.TenxModel;

public class UnpluggedTenxView extends FrameLayout {
    /** Whether the view should take the focus on the next focus pass. */
    public boolean shouldFocus;
    public final TenxFocusController focusController = new TenxFocusController(this);
    public final ImageView thumbnailView;
    public final TextView badgeView;
    /** The model last bound, null before the first bind. */
    public TenxModel model;

    public UnpluggedTenxView(Context context) {
        this(context, null);
    }

    public UnpluggedTenxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        thumbnailView = new ImageView(context);
        addView(thumbnailView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        badgeView = new TextView(context);
        badgeView.setVisibility(GONE);
        addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows model's spoiler mode badge (its reason on its background colour) and keeps the model. */
    public void bind(TenxModel model) {
        this.model = model;
        badgeView.setText(model.reason);
        badgeView.setBackgroundColor(Color.parseColor(model.backgroundColor));
        badgeView.setVisibility(VISIBLE);
    }
}
