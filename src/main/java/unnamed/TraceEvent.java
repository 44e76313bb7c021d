/*
 * Points of the player's playback setup that the app marks in its traces: the launcher's start and
 * its setting of a video stage, and the media source setup. Each is a named trace point; its bit
 * of the backend's enabled-events flags is its place in this list (chosen, no file shows them).
 */
package unnamed;

public final class TraceEvent extends NamedTraceContext {
  public static final TraceEvent LD_INIT = new TraceEvent("LD_INIT", 0);
  public static final TraceEvent LD_SET_VIDEO_STAGE = new TraceEvent("LD_SET_VIDEO_STAGE", 1);
  public static final TraceEvent EXOPLAYER_MEDIA_SOURCE_SETUP =
      new TraceEvent("EXOPLAYER_MEDIA_SOURCE_SETUP", 2);

  private TraceEvent(String name, int flagBit) {
    super(name, flagBit);
  }
}
