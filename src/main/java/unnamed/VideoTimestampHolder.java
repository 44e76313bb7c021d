/*
 * Holds a mutable timestamp and video id, starting at 0 and empty, next to a fixed clock.
 */
package unnamed;

public final class VideoTimestampHolder
{
  public long timestampMs = 0L;
  public String videoId = "";
  public final Clock3 clock;
  
  public VideoTimestampHolder(Clock3 clock)
  {
    this.clock = clock;
  }
}
