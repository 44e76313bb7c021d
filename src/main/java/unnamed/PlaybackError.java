/*
 * An error of playback as the player reports it: its kind, whether a retry may help, its
 * severity and message, the cause, and the key and position it is logged under.
 */
package unnamed;

public final class PlaybackError {
    public final int type;
    public boolean retryable;
    public final int severity;
    public final String message;
    public final Throwable cause;
    public final Object details;
    public final Object extra;
    public final ErrorCategory category;
    public String key;
    public final long positionMs;

    public PlaybackError(int type, boolean retryable, int severity, String message, Throwable cause, Object details, Object extra) {
        this.type = type;
        this.retryable = retryable;
        this.severity = severity;
        this.message = message;
        this.cause = cause;
        this.details = details;
        this.extra = extra;
        this.category = null;
        this.key = null;
        this.positionMs = 0L;
    }

    /** An error logged under key at positionMs of the media. */
    public PlaybackError(String key, long positionMs) {
        this(null, key, positionMs, null);
    }

    /** An error of a category logged under key at positionMs; retryable unless set otherwise. */
    public PlaybackError(ErrorCategory category, String key, long positionMs, Throwable cause) {
        this.type = 0;
        this.retryable = true;
        this.severity = 0;
        this.message = cause == null ? key : cause.getMessage();
        this.cause = cause;
        this.details = null;
        this.extra = null;
        this.category = category;
        this.key = key;
        this.positionMs = positionMs;
    }
}
