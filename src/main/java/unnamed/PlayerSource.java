package unnamed;

/** What a {@link SubscribingFeature} subscribes to: the player's streams and the picture-in-picture events. */
public final class PlayerSource {
  public final PlayerStreams player;
  public final PipEvents pipEvents;

  public PlayerSource(PlayerStreams player, PipEvents pipEvents) {
    this.player = player;
    this.pipEvents = pipEvents;
  }
}
