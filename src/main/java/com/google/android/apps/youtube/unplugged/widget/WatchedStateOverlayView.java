/*
 * The overlay that marks a video's thumbnail as watched: shown (dimming what lies under it, in a
 * translucent black; chosen) while the state of its video (videoId) says watched, hidden
 * otherwise. Its presenter is given by whoever makes the view; listener takes the states its
 * presenter's source sends, and shows those of its video (WatchedStateBinder subscribes it).
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.EventListener2;
import unnamed.QueryPresenter;
import unnamed.WatchedState;

public class WatchedStateOverlayView extends View {
    public QueryPresenter presenter;
    public String videoId;
    public final EventListener2 listener = state -> show((WatchedState) state);

    public WatchedStateOverlayView(Context context) {
        this(context, null);
    }

    public WatchedStateOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x99000000);
        setVisibility(GONE);
    }

    /** Shows or hides the overlay by the state, when the state is its video's. */
    public void show(WatchedState state) {
        if (state != null && state.videoId.equals(videoId)) {
            setVisibility(state.watched ? VISIBLE : GONE);
        }
    }
}
