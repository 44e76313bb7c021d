package unnamed;

import android.content.Intent;

/** Hears the picture-in-picture action broadcasts and hands them to {@link #controller}. */
public final class PipBroadcastReceiver {
  public final PipController controller;

  public PipBroadcastReceiver(PipController controller) {
    this.controller = controller;
  }

  public void onReceive(Intent intent) {
    controller.dispatchAction(intent);
  }
}
