/*
 * The sampling part of a trace config (TraceConfigMessage.sampling): the sublevel and its
 * sampling, and whether tracing, detailed traces and thread info are on. Unset reads as
 * DEFAULT_INSTANCE. (The experiment config's SamplingConfig is the bandwidth sampling flag.)
 */
package unnamed;

public final class TraceSamplingConfig {
  public static final TraceSamplingConfig DEFAULT_INSTANCE = new TraceSamplingConfig();

  public int sublevel;
  public int sublevelSampling;
  public boolean tracingEnabled;
  public boolean detailed;
  public boolean threadInfoEnabled;
}
