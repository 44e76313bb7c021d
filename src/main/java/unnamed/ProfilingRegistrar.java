/*
 * Registers a listener for every profiling result the platform ProfilingManager delivers, then
 * adds profiling triggers with IDs 1 through 11. run() reads the context and executor from the
 * ProfilingTelemetry it was built with. Results arrive on that executor at a
 * ProfilingResultListener that shares the same telemetry object.
 */
package unnamed;

import android.os.ProfilingManager;
import android.os.ProfilingTrigger;
import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ProfilingRegistrar implements Runnable {
  public final ProfilingTelemetry client;

  public ProfilingRegistrar(ProfilingTelemetry client) {
    this.client = client;
  }

  @Override
  public final void run() {
    ProfilingTelemetry client = this.client;
    try {
      ProfilingManager profilingManager = client.context.getSystemService(ProfilingManager.class);
      // getSystemService returns null when the service is unavailable. In that case the method
      // logs a warning and returns before registering the listener or any trigger.
      if (profilingManager == null) {
        Log.w("ProfilingMgrTelemetry", "ProfilingManager system service is null", null);
        return;
      }
      // The following performs registration with android.os.ProfilingManager.
      profilingManager.registerForAllProfilingResults(client.executor, new ProfilingResultListener(client));
      // The following attempts to register all types of triggers
      // with android.os.ProfilingManager as profiling triggers.
      List<Integer> triggerIDs = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11);
      // Each trigger is added in its own call inside its own try, so an ID the device rejects does
      // not stop the remaining IDs. These IDs are the same 1 to 11 that ProfilingResultListener
      // maps to named labels.
      for (int triggerID : triggerIDs) {
        try {
          ProfilingTrigger trigger = new ProfilingTrigger.Builder(triggerID).build();
          profilingManager.addProfilingTriggers(Collections.singletonList(trigger));
        } catch (Throwable throwable) {
          // Failures for a single trigger are ignored.
        }
      }
    } catch (Throwable e) {
      Log.w("ProfilingMgrTelemetry", "Failed to initialize ProfilingManager telemetry", e);
    }
  }
}
