/*
 * The providers a pager selection controller is built from (PagerHelperFactory hands them on
 * unresolved; PagerControllerProvider asks them when it builds one): the scheduler, the command
 * executor and the command tracker.
 */
package unnamed;

public final class PagerControllerFactory {
  public final btvs schedulerProvider;
  public final btvs commandExecutorProvider;
  public final btvs trackerProvider;

  public PagerControllerFactory(btvs schedulerProvider, btvs commandExecutorProvider, btvs trackerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.commandExecutorProvider = commandExecutorProvider;
    this.trackerProvider = trackerProvider;
  }
}
