/*
 * The providers a pager selection controller is built from (PagerHelperFactory hands them on
 * unresolved; PagerControllerProvider asks them when it builds one): the scheduler, the command
 * executor and the command tracker.
 */
package unnamed;

public final class PagerControllerFactory {
  public final ComponentProvider schedulerProvider;
  public final ComponentProvider commandExecutorProvider;
  public final ComponentProvider trackerProvider;

  public PagerControllerFactory(ComponentProvider schedulerProvider, ComponentProvider commandExecutorProvider, ComponentProvider trackerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.commandExecutorProvider = commandExecutorProvider;
    this.trackerProvider = trackerProvider;
  }
}
