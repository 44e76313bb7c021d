/*
 * An error to show the user: what caused it, and the intent that lets the user resolve it (null
 * when there is none).
 */
package unnamed;

import android.content.Intent;

public final class ErrorInfo {
    public final Intent intent;
    public final Throwable cause;

    public ErrorInfo(Intent intent, Throwable cause) {
        this.intent = intent;
        this.cause = cause;
    }
}
