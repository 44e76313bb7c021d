/*
 * Error consumer for reactive subscriptions. It logs any received throwable at ERROR level in the
 * player category and does not rethrow it, so the failure ends here.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

public final class ReceiveErrorLogger implements Scheduler2 {
    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.player,
                "Failed unexpectedly while receiving an RX event.", error);
    }
}
