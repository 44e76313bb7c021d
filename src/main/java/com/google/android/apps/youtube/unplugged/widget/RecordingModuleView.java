/*
 * The recording module: a row of the recording indicator, a title, a flipper of the recordings'
 * titles and their count. Its recordings are the pending ones (being recorded) and the deferred ones
 * (scheduled); its refreshTask (RecordingModuleRefresher) sorts them again as time goes on, shows
 * them, and posts itself for the first of the expiries (the recordings' start and end times, in
 * seconds since the epoch) still to come. The host sets the messages and the recordings.
 */
package com.google.android.apps.youtube.unplugged.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import unnamed.RecordingItem;
import unnamed.RecordingModuleRefresher;

public class RecordingModuleView extends LinearLayout {
    public final Runnable refreshTask = new RecordingModuleRefresher(this);
    public List pendingItems = new ArrayList();
    public List deferredItems = new ArrayList();
    public final TreeSet expiries = new TreeSet();
    public final RecordingActivityIndicator indicator;
    public final TextView titleText;
    public final TextFlipper flipper;
    public final TextView countText;
    /** The title while a recording is pending; the title while only scheduled ones are left. */
    public CharSequence activeMessage;
    public CharSequence idleMessage;
    /** What the flipper shows when there is no recording. */
    public CharSequence fallbackItem;

    public RecordingModuleView(Context context) {
        this(context, null);
    }

    public RecordingModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new RecordingActivityIndicator(context);
        titleText = new TextView(context);
        flipper = new TextFlipper(context);
        countText = new TextView(context);
        addView(indicator);
        addView(titleText);
        addView(flipper);
        addView(countText);
    }

    private static long nowSeconds() {
        return System.currentTimeMillis() / 1000L;
    }

    /** Whether the recording is being recorded now: started and not yet ended. */
    public static boolean isPending(RecordingItem item) {
        long now = nowSeconds();
        return item.startSeconds <= now && now < item.endSeconds;
    }

    /** Whether the recording is still to start. */
    public static boolean isDeferred(RecordingItem item) {
        return nowSeconds() < item.startSeconds;
    }

    /** The recordings' titles, in order, as the flipper's items. */
    public static List toTextItems(List items) {
        List titles = new ArrayList();
        for (Object item : items) {
            titles.add(((RecordingItem) item).title);
        }
        return titles;
    }
}
