/*
 * Returns a new PagerControllerFactory on each get, passing along the three providers unresolved;
 * PagerControllerProvider calls get on them only when it builds a controller.
 */
package unnamed;

public final class PagerHelperFactory implements btvn {
  public final btvs schedulerProvider;
  public final btvs commandExecutorProvider;
  public final btvs trackerProvider;

  public PagerHelperFactory(btvs schedulerProvider, btvs commandExecutorProvider, btvs trackerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.commandExecutorProvider = commandExecutorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final Object get() {
    return new PagerControllerFactory(this.schedulerProvider, this.commandExecutorProvider, this.trackerProvider);
  }
}
