package unnamed;

/** The streams of a player: its status events and its video stages. */
public interface PlayerStreams {
  StatusTracker getStatusTracker();

  RxFlowable getVideoStages();
}
