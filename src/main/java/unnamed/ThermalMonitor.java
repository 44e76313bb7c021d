/*
 * Holds the shared state for thermal monitoring and builds ThermalSnapshot messages that describe
 * the device at one moment. ThermalStatusListener reads and updates active, lastState and
 * lastChangeTime under lock, and calls buildState on every change. Telemetry, the clock source and
 * the error logger are reached through providers that are resolved each time a snapshot is built
 * or an event is sent, not at construction.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Pair;

import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ThermalMonitor {

  public final Context context;
  public final Clock3 clock;
  public final Executor executor;
  public final ExperimentFlags eventSource;
  public final Provider transmitterProvider;
  private final Provider sessionProvider;
  public final Provider eventLoggerProvider;
  /**
   * Guards active, lastState and lastChangeTime; ThermalStatusListener holds it for every read and
   * write of them.
   */
  public final Object lock;
  /**
   * May be null when the system service is unavailable, in which case buildState reports unknown
   * values.
   */
  public final PowerManager powerManager;
  /**
   * Thermal callbacks are ignored while this is false.
   */
  public boolean active;
  public ThermalSnapshot lastState;
  public long lastChangeTime;
  public boolean reported;

  public ThermalMonitor(Context context, Clock3 clock, Executor executor, ExperimentFlags eventSource, Provider transmitterProvider, Provider sessionProvider, Provider eventLoggerProvider) {
    this.context = context;
    this.clock = clock;
    this.executor = executor;
    this.eventSource = eventSource;
    this.transmitterProvider = transmitterProvider;
    this.sessionProvider = sessionProvider;
    this.eventLoggerProvider = eventLoggerProvider;

    // These checks run after the assignments, but a null still fails construction; context is not
    // checked here, though it is dereferenced below.
    Objects.requireNonNull(clock);
    Objects.requireNonNull(executor);
    Objects.requireNonNull(transmitterProvider);
    Objects.requireNonNull(sessionProvider);
    Objects.requireNonNull(eventLoggerProvider);

    this.lock = new Object();
    // "power" is the PowerManager system service name.
    this.powerManager = (PowerManager) context.getSystemService("power");
  }

  /**
   * Gathers screen brightness, thermal status, power-save mode, a source index and the telemetry
   * flag into one snapshot, and throws IllegalStateException if the session or transmitter
   * provider is unbound.
   */
  public final ThermalSnapshot buildState(Context context, int state) {
    // Stays -1 when the brightness setting does not exist.
    int brightness = -1;
    try {
      brightness = Settings.System.getInt(context.getContentResolver(), "screen_brightness");
    } catch (Settings.SettingNotFoundException e) {
    }

    Pair pair;
    PowerManager pm = this.powerManager;
    if (pm != null) {
      AndroidThermalStatus thermalStatus;
      // Maps the PowerManager status codes 0 to 6 onto the proto enum; any other code becomes
      // UNKNOWN.
      switch (pm.getCurrentThermalStatus()) {
        case 0:
          thermalStatus = AndroidThermalStatus.ANDROID_THERMAL_STATUS_NONE;
          break;
        case 1:
          thermalStatus = AndroidThermalStatus.ANDROID_THERMAL_STATUS_LIGHT;
          break;
        case 2:
          thermalStatus = AndroidThermalStatus.ANDROID_THERMAL_STATUS_MODERATE;
          break;
        case 3:
          thermalStatus = AndroidThermalStatus.ANDROID_THERMAL_STATUS_SEVERE;
          break;
        case 4:
          thermalStatus = AndroidThermalStatus.ANDROID_THERMAL_STATUS_CRITICAL;
          break;
        case 5:
          thermalStatus = AndroidThermalStatus.ANDROID_THERMAL_STATUS_EMERGENCY;
          break;
        case 6:
          thermalStatus = AndroidThermalStatus.ANDROID_THERMAL_STATUS_SHUTDOWN;
          break;
        default:
          thermalStatus = AndroidThermalStatus.ANDROID_THERMAL_STATUS_UNKNOWN;
          break;
      }
      LowPowerMode powerMode = pm.isPowerSaveMode()
          ? LowPowerMode.LOW_POWER_MODE_ENABLED
          : LowPowerMode.LOW_POWER_MODE_DISABLED;
      pair = new Pair(thermalStatus, powerMode);
    } else {
      AndroidThermalStatus thermalStatus = AndroidThermalStatus.ANDROID_THERMAL_STATUS_UNKNOWN;
      LowPowerMode powerMode = LowPowerMode.LOW_POWER_MODE_UNKNOWN;
      pair = new Pair(thermalStatus, powerMode);
    }

    AndroidThermalStatus status = (AndroidThermalStatus) pair.first;
    LowPowerMode powerMode = (LowPowerMode) pair.second;

    ThermalSnapshotBuilder builder = (ThermalSnapshotBuilder)
        ThermalSnapshot.DEFAULT_INSTANCE.newBuilderForType();
    builder.ensureMutable();
    ThermalSnapshot snapshot = (ThermalSnapshot) builder.instance();
    // Callers pass a one-based state and it is stored zero-based, so 2 becomes 1.
    snapshot.stateCode = state - 1;
    snapshot.bitField |= 1;

    ComponentProvider session = ((ProviderHolder2) sessionProvider).delegate;
    if (session == null) throw new IllegalStateException();
    int idx = ((ClockSource) session.get()).sourceIndex();
    builder.ensureMutable();
    snapshot = (ThermalSnapshot) builder.instance();
    // The source index is also stored minus one.
    snapshot.sourceIndex = idx - 1;
    snapshot.bitField |= 4;

    ComponentProvider telem = ((ProviderHolder2) transmitterProvider).delegate;
    if (telem == null) throw new IllegalStateException();
    Telemetry t = (Telemetry) telem.get();
    // Refreshed before reading, so the snapshot records the current disabled flag, inverted.
    t.refresh();
    boolean enabled = !t.disabled;
    builder.ensureMutable();
    snapshot = (ThermalSnapshot) builder.instance();
    snapshot.bitField |= 0x20;
    snapshot.telemetryEnabled = enabled;
    builder.ensureMutable();
    snapshot = (ThermalSnapshot) builder.instance();
    snapshot.bitField |= 8;
    snapshot.screenBrightness = brightness;
    builder.ensureMutable();
    snapshot = (ThermalSnapshot) builder.instance();
    snapshot.thermalStatus = status.value;
    snapshot.bitField |= 2;
    builder.ensureMutable();
    snapshot = (ThermalSnapshot) builder.instance();
    snapshot.lowPowerMode = powerMode.value;
    snapshot.bitField |= 0x10;

    return (ThermalSnapshot) builder.build();
  }

}
