package com.google.android.libraries.youtube.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout base of the overlays that keep a fixed aspect ratio; the app's layouts give the
 * views their sizes, so it measures as a RelativeLayout.
 */
public class FixedAspectRatioRelativeLayout extends RelativeLayout {
    public FixedAspectRatioRelativeLayout(Context context) {
        super(context);
    }

    public FixedAspectRatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
