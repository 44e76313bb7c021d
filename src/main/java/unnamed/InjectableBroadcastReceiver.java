/*
 * BroadcastReceiver base exposing shared state: a volatile injected flag, which starts false, and
 * a final lock object.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InjectableBroadcastReceiver extends BroadcastReceiver {
    
    public volatile boolean injected = false;
    public final Object injectionLock = new Object();
    
    @Override
    public void onReceive(Context context, Intent intent) {
        throw null;
    }
}
