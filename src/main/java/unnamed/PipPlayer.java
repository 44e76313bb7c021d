package unnamed;

/** The player as the picture-in-picture actions see it: its state and the commands they send. */
public interface PipPlayer {
  boolean isPlaying();

  boolean isPaused();

  void play();

  void pause();

  void replay();

  void retry();

  /** Moves the playback position by {@code offsetMs}; negative moves back. */
  void seekBy(long offsetMs);
}
