/*
 * The trace config as the server sends it, which TraceConfig packs into the two backend longs it
 * reads: the timing part, the flag part and the sampling part; a missing part reads as its
 * default instance. No file shows the wire form (nothing here parses or sends one).
 */
package unnamed;

public final class TraceConfigMessage {
  public static final TraceConfigMessage DEFAULT_INSTANCE = new TraceConfigMessage();

  public TraceTimingConfig timing;
  public FlagConfig flags;
  public TraceSamplingConfig sampling;
}
