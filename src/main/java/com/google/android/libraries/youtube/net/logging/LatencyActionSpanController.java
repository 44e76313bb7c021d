package com.google.android.libraries.youtube.net.logging;

import unnamed.FlagStore;

/**
 * Times named latency spans: startLatencyActionSpan marks the start of a span, and
 * endLatencyActionSpan ends it and gives its info (a LatencySpanInfo), or an absent value when no
 * span of that name was started.
 */
public interface LatencyActionSpanController {
    void startLatencyActionSpan(String spanName);

    FlagStore endLatencyActionSpan(String spanName);
}
