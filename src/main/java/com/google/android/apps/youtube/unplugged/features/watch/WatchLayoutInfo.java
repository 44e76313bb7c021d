/*
 * What the watch layout knows of its last layout: its bounds (left, top, right, bottom in its
 * parent), which the panel host reads the page's position and size from.
 */
package com.google.android.apps.youtube.unplugged.features.watch;

import android.graphics.Rect;

public final class WatchLayoutInfo {
    public final Rect bounds = new Rect();
}
