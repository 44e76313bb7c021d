/*
 * The base of the app's broadcast receivers that the component fills in: lock says whether the
 * receiver has been registered with its component yet, and context is the monitor that
 * registration runs under.
 */
package unnamed;

import android.content.BroadcastReceiver;

public abstract class ReceiverBase extends BroadcastReceiver {
    public volatile boolean lock;
    public final Object context = new Object();
}
