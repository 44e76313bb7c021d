package com.google.android.libraries.youtube.net.logging;

import unnamed.LatencyAction;
import unnamed.LatencyActionInfo;
import unnamed.LatencySpanInfo;

/**
 * Logs latency actions of the app: a baseline (the start of an action, named by its nonce or by
 * the action and a label), the info of an action, and a measured span of an action. The nonces
 * that tie the logs of one action together come from the logger.
 */
public interface NetLatencyLogger {
    void logBaseline(String actionNonce);

    void logBaseline(LatencyAction action, String label);

    void logActionInfo(LatencyActionInfo actionInfo);

    void logActionSpan(LatencyAction action, String spanNonce, String actionNonce, String label,
            LatencySpanInfo spanInfo);

    /** A new nonce for an action; each call gives another. */
    String getNewActionNonce();

    /** A new nonce for a span; each call gives another. */
    String getNewSpanNonce();
}
