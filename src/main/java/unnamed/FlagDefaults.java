/*
 * Holds one shared FlagDefault built on a newly allocated message.
 */
package unnamed;

public final class FlagDefaults {
  public static final FlagDefault instance = new FlagDefault();
  public static final FlagDefault INSTANCE = instance;
  public static final FlagDefault current = instance;
  /** The snapshot the media codec flag readers read before a flag; the value itself is not used. */
  public static final FlagSnapshot SNAPSHOT = FlagSnapshot.DEFAULT;
  /** The flag state OfflineFallbackFutures reads before a flag; the value itself is not used. */
  public static final FlagState DEFAULT = FlagState.INSTANCE;
  /** The flag state the playback and audio focus readers read before a flag (the shared FlagState). */
  public static final FlagState state = FlagState.INSTANCE;
}
