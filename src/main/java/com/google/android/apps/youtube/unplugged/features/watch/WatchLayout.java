/*
 * The layout of the watch page: it keeps its bounds of each layout in layoutInfo, and lays its
 * player frame at the bounds setPlayerBounds gives (in the same coordinates as layoutInfo.bounds;
 * until then the frame is laid out as a FrameLayout child).
 */
package com.google.android.apps.youtube.unplugged.features.watch;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class WatchLayout extends FrameLayout {
    public final WatchLayoutInfo layoutInfo = new WatchLayoutInfo();
    /** The frame that holds the player (WatchFragment's player view). */
    public View playerFrame;
    private Rect playerBounds;

    public WatchLayout(Context context) {
        super(context);
    }

    public WatchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerBounds(Rect bounds) {
        this.playerBounds = new Rect(bounds);
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        layoutInfo.bounds.set(left, top, right, bottom);
        if (playerFrame != null && playerBounds != null) {
            playerFrame.layout(playerBounds.left - left, playerBounds.top - top, playerBounds.right - left, playerBounds.bottom - top);
        }
    }
}
