/*
 * A row of page dots: the dot of the selected page is larger and has its own background, and the
 * dots' animations run for animationDuration milliseconds. Its animator listeners (dot removal,
 * highlight) read these fields; pageCount is the number of pages it shows, which
 * PageIndicatorStripObserver keeps at the page count of the pager's adapter.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;

public class PageIndicatorStrip extends LinearLayout {
    public int dotSize;
    public int selectedDotSize;
    public Drawable dotBackground;
    public Drawable selectedDotBackground;
    public long animationDuration;
    public int pageCount;
    /** The pager whose pages the strip shows. */
    public ViewPager pager;

    public PageIndicatorStrip(Context context) {
        this(context, null);
    }

    public PageIndicatorStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
