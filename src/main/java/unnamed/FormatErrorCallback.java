/*
 * The error handler of a format-change subscription (FormatChangeSubscriber): an error of the
 * player's tracks stream ends the subscription and is logged as a warning; the listener hears
 * nothing of it.
 */
package unnamed;

import android.util.Log;

public final class FormatErrorCallback implements ThrowableConsumer {
    @Override
    public final void accept(Throwable error) {
        Log.w("FormatChangeSubscriber", "Error in the format stream.", error);
    }
}
