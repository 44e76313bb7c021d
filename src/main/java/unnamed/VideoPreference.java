package unnamed;

/**
 * A user's streaming preference for videos (all of them, or one playback): its value as a number.
 */
public final class VideoPreference {
  public int value;
}
