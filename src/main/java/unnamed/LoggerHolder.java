/*
 * Immutable wrapper around a logger Provider, which its users resolve each time they log; or, for
 * the cue point code, a playback's event logger with its session id.
 */
package unnamed;

import javax.inject.Provider;

public final class LoggerHolder {
    public final Provider loggerProvider;

    public LoggerHolder(Provider provider) {
        this.loggerProvider = provider;
        this.eventLogger = null;
        this.sessionId = null;
    }

    public final EventLogger eventLogger;
    public final String sessionId;

    public LoggerHolder(EventLogger eventLogger, String sessionId) {
        this.loggerProvider = null;
        this.eventLogger = eventLogger;
        this.sessionId = sessionId;
    }
}
