/*
 * Passes only CommandStatus.CONTINUED; PagerSelectionController uses it to filter command
 * statuses.
 */
package unnamed;

public final class ContinuedPredicate implements RxPredicate {
  @Override
  public final boolean test(Object arg) {
    return (CommandStatus) arg == CommandStatus.CONTINUED;
  }
}
