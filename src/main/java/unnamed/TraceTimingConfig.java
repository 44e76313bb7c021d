/*
 * The timing part of a trace config (TraceConfigMessage.timing): the level and its sampling, the
 * depth and span limits, the mode, the periods and durations in milliseconds, the retry limit and
 * the verbose sampling. TraceConfig clamps each into its bit field. Unset reads as
 * DEFAULT_INSTANCE (all 0). (The buffering pipeline's TimingConfig is another message.)
 */
package unnamed;

public final class TraceTimingConfig {
  public static final TraceTimingConfig DEFAULT_INSTANCE = new TraceTimingConfig();

  public int level;
  public int levelSampling;
  public int depthLimit;
  public int spanLimit;
  public int mode;
  public long periodMs;
  public long minDurationMs;
  public long maxDurationMs;
  public long delayMs;
  public long flushPeriodMs;
  public long reportPeriodMs;
  public long minSpanDurationMs;
  public long minTraceDurationMs;
  public long frameThresholdMs;
  public int retryLimit;
  public int verboseSampling;
}
