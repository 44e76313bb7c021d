/*
 * The system health part of the performance settings: the tracers' sampling schedules. Unset reads
 * as DEFAULT_INSTANCE.
 */
package unnamed;

public final class SystemHealthSettings {
  public static final SystemHealthSettings DEFAULT_INSTANCE = new SystemHealthSettings();

  public SamplingConfigs samplingConfigs;
}
