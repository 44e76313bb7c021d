/*
 * The fast zap view that a TenxNodeView shows: a focusable container that takes the focus on its
 * focus controller's pass while it should (shouldFocus).
 */
package com.google.android.apps.youtube.unplugged.fastzap.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UnpluggedTenxView extends FrameLayout {
    /** Whether the view should take the focus on the next focus pass. */
    public boolean shouldFocus;
    public final TenxFocusController focusController = new TenxFocusController(this);

    public UnpluggedTenxView(Context context) {
        this(context, null);
    }

    public UnpluggedTenxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
    }
}
