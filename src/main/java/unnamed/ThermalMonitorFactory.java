/*
 * Injection factory that builds a new ThermalMonitor on each get. The context, clock, executor and
 * audio device settings are resolved at once, while the telemetry, clock-source and image-logger
 * providers are passed on unresolved, so the monitor looks them up each time it builds a snapshot
 * or reports a change.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ThermalMonitorFactory implements Factory {
  private final ComponentProvider contextHolder;
  private final ComponentProvider clockProvider;
  private final ComponentProvider executorHolder;
  private final ComponentProvider eventSourceProvider;
  private final ComponentProvider transmitterProvider;
  private final ComponentProvider sessionProvider;
  private final ComponentProvider eventLoggerProvider;

  public ThermalMonitorFactory(
      ComponentProvider context,
      ComponentProvider clockSource,
      ComponentProvider scheduledExecutorService,
      ComponentProvider audioDeviceSettings,
      ComponentProvider telemetry,
      ComponentProvider clockSource2,
      ComponentProvider imageLogger) {
    contextHolder = context;
    clockProvider = clockSource;
    executorHolder = scheduledExecutorService;
    eventSourceProvider = audioDeviceSettings;
    transmitterProvider = telemetry;
    sessionProvider = clockSource2;
    eventLoggerProvider = imageLogger;
  }

  @Override
  public Object get() {
    Context context = ((AppComponent) contextHolder).applicationContextHolder.context;
    Clock3 clock = (Clock3) clockProvider.get();
    ComponentProvider executor = ((ProviderHolder2) executorHolder).delegate;
    // The executor holder must have a bound delegate, otherwise this throws IllegalStateException
    // before any monitor is made.
    if (executor == null) {
      throw new IllegalStateException();
    }
    // The clockSource2 provider becomes the monitor's sessionProvider, which buildState casts to
    // ClockSource to read the snapshot's source index.
    ThermalMonitor monitor = new ThermalMonitor(
        context,
        clock,
        (Executor) executor.get(),
        ((FlagsSupplier) eventSourceProvider).get(),
        transmitterProvider,
        sessionProvider,
        eventLoggerProvider
    );
    return monitor;
  }
}
