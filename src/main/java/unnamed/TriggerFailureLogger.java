/*
 * Logs a failed DurationAfterLayoutExitedTrigger activation as an ad-category error with a
 * control-flow prefix; a throwable without a message is logged with the text null.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog;

public final class TriggerFailureLogger implements ThrowableConsumer {
    @Override
    public final void accept(Throwable th) {
        String valueOf = String.valueOf(th.getMessage());
        String concat = "Failed to activate DurationAfterLayoutExitedTrigger. ".concat(String.valueOf(valueOf));
        ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.ad, "[Control flow] ".concat(concat));
    }
}
