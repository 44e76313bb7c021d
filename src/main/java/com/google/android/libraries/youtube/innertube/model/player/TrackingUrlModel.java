/*
 * A tracking URL as the stats code uses it: the URL (url) and its reporting level (level, -1 when
 * it sets none). A model is made from a configured tracking URL over a fallback model (EMPTY, also
 * named DEFAULT: no URL, no level), whose values stand where the configured URL has none.
 */
package com.google.android.libraries.youtube.innertube.model.player;

import android.text.TextUtils;

import unnamed.TrackingUrl;
import unnamed.TrackingUrlConfig;

public final class TrackingUrlModel {
    public static final TrackingUrlModel EMPTY = new TrackingUrlModel("", -1);
    public static final TrackingUrlModel DEFAULT = EMPTY;

    public final String url;
    public final int level;

    private TrackingUrlModel(String url, int level) {
        this.url = url;
        this.level = level;
    }

    public TrackingUrlModel(TrackingUrlConfig config, TrackingUrlModel fallback) {
        this(TextUtils.isEmpty(config.baseUrl) ? fallback.url : config.baseUrl, fallback.level);
    }

    /** The same from a tracking URL message (its parameters carry no values yet). */
    public TrackingUrlModel(TrackingUrl trackingUrl, TrackingUrlModel fallback) {
        this(TextUtils.isEmpty(trackingUrl.baseUrl) ? fallback.url : trackingUrl.baseUrl, fallback.level);
    }
}
