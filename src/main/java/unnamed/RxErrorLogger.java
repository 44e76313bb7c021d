/*
 * Error consumer for Rx subscriptions: casts the received object to Throwable and logs it at ERROR
 * level under the player category with a fixed message.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;

public final class RxErrorLogger implements Scheduler2 {

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        ECatcherLog.log(ECatcherLog.Level.ERROR, ECatcherLog.Category.player,
                "Failed unexpectedly while receiving an RX event.", th);
    }
}
