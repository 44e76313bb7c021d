/*
 * Holds the InteractionTracker chosen by InteractionTrackerProvider and only keeps that reference.
 */
package unnamed;

public final class AccountStateStore {
  public final InteractionTracker interactionTracker;

  public AccountStateStore(InteractionTracker interactionTracker) {
    this.interactionTracker = interactionTracker;
  }
}
