package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers listeners for broadcasts with the context. {@link #receivers} maps each registered
 * listener to the {@link ListenerReceiver} registered for it, which unregistering looks up.
 */
public final class BroadcastManager {
  public final Context context;
  public final Map receivers = new HashMap();

  public BroadcastManager(Context context) {
    this.context = context;
  }
}
