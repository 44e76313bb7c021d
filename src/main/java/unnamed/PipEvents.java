package unnamed;

/**
 * The picture-in-picture events: each value of {@link #events} tells whether the picture-in-picture
 * actions may be used now.
 */
public final class PipEvents {
  public final RxObservable events;

  public PipEvents(RxObservable events) {
    this.events = events;
  }
}
