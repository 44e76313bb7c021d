/*
 * Supplies full-screen viewport dimensions as a PlaybackOptions built from the display's width and
 * height, with a true flag. The constructor builds a wrapped supplier that first asks
 * DisplayMetricsCache for a cached width/height pair and measures the default display only when
 * nothing is cached. get() delegates to that supplier on every call.
 */
package com.google.android.libraries.youtube.media.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.WindowManager;

import com.google.common.base.Supplier;

import unnamed.DisplayMetricsCache;
import unnamed.PlaybackOptions;
import unnamed.SupplierWrappers;

public class FullScreenViewportDimensionsSupplier extends ViewportDimensionsSupplier {
    public final Supplier dimensionsSupplier;

    public FullScreenViewportDimensionsSupplier(Context context) {
        dimensionsSupplier = SupplierWrappers.wrap(() -> {
            Pair<Integer, Integer> dimensions = DisplayMetricsCache.getCached();
            // With no cached pair, the default display's real metrics are read; these cover the
            // full physical display, so a 1080x2400 phone reports 1080 and 2400.
            if (dimensions == null) {
                DisplayMetrics metrics = new DisplayMetrics();
                ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getRealMetrics(metrics);
                dimensions = Pair.create(Integer.valueOf(metrics.widthPixels), Integer.valueOf(metrics.heightPixels));
            }
            // Width and height keep the display's current order, so a landscape reading of
            // 2400x1080 stays 2400 wide, unlike the portrait variant below.
            return new PlaybackOptions(dimensions.first, dimensions.second, true);
        });
        // Portrait-oriented variant: the shorter side is used as width, the longer one as height.
        SupplierWrappers.wrap(() -> {
            Pair<Integer, Integer> dimensions = DisplayMetricsCache.getCached();
            if (dimensions == null) {
                DisplayMetrics metrics = new DisplayMetrics();
                ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getRealMetrics(metrics);
                dimensions = Pair.create(Integer.valueOf(metrics.widthPixels), Integer.valueOf(metrics.heightPixels));
            }
            return new PlaybackOptions(Math.min(dimensions.first.intValue(), dimensions.second.intValue()),
                    Math.max(dimensions.first.intValue(), dimensions.second.intValue()), true);
        });
    }

    @Override
    public final Object get() {
        // The wrapped supplier's result is cast, so anything other than a PlaybackOptions fails
        // with ClassCastException.
        return (PlaybackOptions) this.dimensionsSupplier.get();
    }
}
