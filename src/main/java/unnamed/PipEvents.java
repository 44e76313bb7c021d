package unnamed;

/**
 * The picture-in-picture events: each value of {@link #events} tells whether the picture-in-picture
 * actions may be used now.
 */
public final class PipEvents {
  public final bvca events;

  public PipEvents(bvca events) {
    this.events = events;
  }
}
