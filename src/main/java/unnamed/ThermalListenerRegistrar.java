/*
 * Runnable that subscribes a ThermalStatusListener for the given monitor, with callbacks delivered
 * on the monitor's executor.
 */
package unnamed;

import android.os.PowerManager;

public final class ThermalListenerRegistrar implements Runnable {
  public final PowerManager powerManager;
  public final ThermalMonitor monitor;

  public ThermalListenerRegistrar(PowerManager powerManager, ThermalMonitor monitor) {
    this.powerManager = powerManager;
    this.monitor = monitor;
  }

  @Override
  public void run() {
    PowerManager pm = powerManager;
    ThermalMonitor m = monitor;
    // A RuntimeException from registration is swallowed, which leaves the monitor without
    // callbacks and with no error reported.
    try {
      pm.addThermalStatusListener(
          m.executor,
          new ThermalStatusListener(m));
    } catch (RuntimeException e) {
    }
  }
}
