/*
 * A failure that the user can resolve through an intent (a sign-in or consent screen).
 */
package unnamed;

import android.content.Intent;

public class ErrorWithIntent extends Exception {
    public final Intent intent;

    public ErrorWithIntent(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }
}
