/*
 * The filter a tab's command passes before PagerSelectionController runs it: a command the tracker
 * has tracked already is filtered, so each command runs once per tracker.
 */
package unnamed;

public final class CommandFilters {
  private CommandFilters() {
  }

  public static boolean isFiltered(PlayerConfigMessage command, CommandTracker tracker) {
    return !tracker.track(command);
  }
}
