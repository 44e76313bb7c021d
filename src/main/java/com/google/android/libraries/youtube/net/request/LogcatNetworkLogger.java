/*
 * The network logger that writes a request queue's traffic to logcat: which requests and responses
 * it logs is the LogEnvironment's switches, the times the clock's. The MDX client factory hands one
 * to its queue's network config; no file calls a logging method of it.
 */
package com.google.android.libraries.youtube.net.request;

import com.google.android.libraries.youtube.net.config.LogEnvironment;

import unnamed.Clock3;

public final class LogcatNetworkLogger {
    public final LogEnvironment environment;
    public final Clock3 clock;

    public LogcatNetworkLogger(LogEnvironment environment, Clock3 clock) {
        this.environment = environment;
        this.clock = clock;
    }
}
