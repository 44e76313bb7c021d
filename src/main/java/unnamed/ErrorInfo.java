/*
 * An error to show the user: what caused it, and the intent that lets the user resolve it (null
 * when there is none); for an error command of a playback (ErrorListenerNotifier), its details.
 */
package unnamed;

import android.content.Intent;

public final class ErrorInfo {
    public final Intent intent;
    public final Throwable cause;
    /** The details of an error that a server's error command reported (null for other errors). */
    public final ErrorDetails details;

    public ErrorInfo(Intent intent, Throwable cause) {
        this(intent, null, cause, null, null);
    }

    /**
     * ErrorListenerNotifier's form: the intent, the details, the cause, and two values it leaves null
     * and no file reads (their types are in no file, so they stay Object).
     */
    public ErrorInfo(Intent intent, ErrorDetails details, Throwable cause, Object unusedFourth, Object unusedFifth) {
        this.intent = intent;
        this.cause = cause;
        this.details = details;
    }
}
