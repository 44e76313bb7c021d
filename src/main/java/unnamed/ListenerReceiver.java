package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The receiver registered with the context for a listener of a {@link BroadcastManager}. */
public final class ListenerReceiver extends BroadcastReceiver {
  private final BroadcastManager broadcastManager;
  private final PipBroadcastReceiver listener;

  public ListenerReceiver(BroadcastManager broadcastManager, PipBroadcastReceiver listener) {
    this.broadcastManager = broadcastManager;
    this.listener = listener;
  }

  /** Hands the broadcast to the listener while it is still registered. */
  @Override
  public void onReceive(Context context, Intent intent) {
    if (broadcastManager.receivers.get(listener) == this) {
      listener.onReceive(intent);
    }
  }
}
