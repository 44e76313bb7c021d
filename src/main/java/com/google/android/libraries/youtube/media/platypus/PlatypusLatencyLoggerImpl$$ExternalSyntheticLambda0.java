/*
 * Builds, on each call to get(), a fresh MetricMap that pairs sixteen short string keys with
 * suppliers, one per metric class, so a caller can look up a key and create a new metric instance
 * on demand. The map holds the suppliers themselves, not metric objects, so no metric is
 * constructed until its own supplier's get() runs.
 */
package com.google.android.libraries.youtube.media.platypus;

import com.google.common.base.Supplier;

import unnamed.MetricMap;
import unnamed.PlatypusConstants;

public final class PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda0 implements Supplier {
    @Override
    public final Object get() {
        // The value read here is discarded; only the access to PlatypusConstants is kept.
        int ignored = PlatypusConstants.CLASS_INIT;
        MetricMap metricMap = new MetricMap(4);
        // Every key is distinct, and each supplier class is registered exactly once.
        metricMap.put("plt_cpc", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda1());
        metricMap.put("plt_qvc", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda8());
        metricMap.put("plt_spi", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda9());
        metricMap.put("plt_spr", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda10());
        metricMap.put("nrrps", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda11());
        metricMap.put("fab_r", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda12());
        metricMap.put("fvb_r", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda13());
        metricMap.put("ais_r", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda14());
        metricMap.put("vis_r", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda15());
        metricMap.put("mb_s", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda16());
        metricMap.put("orh_r", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda2());
        metricMap.put("ormk", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda3());
        metricMap.put("omp_r", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda4());
        metricMap.put("omp_c", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda5());
        metricMap.put("oprd_s", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda6());
        metricMap.put("oprd_c", new PlatypusLatencyLoggerImpl$$ExternalSyntheticLambda7());
        // The result of build() is returned, not metricMap itself.
        return metricMap.build();
    }
}
