/*
 * Per-category ping retry settings: whether delayed pings are on, the maximum age, the retry
 * window and the retry delay sequence.
 */
package com.google.android.libraries.youtube.net.config;

import java.util.List;

public abstract interface HttpPingConfigSet {

    public abstract boolean getEnableDelayedPings();

    public abstract int getMaxAgeHours();

    public abstract int getMaxRetryWindowMinutes();

    public abstract List getRetryTimeSequenceSeconds();

}
