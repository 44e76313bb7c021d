/*
 * Returns a new PagerControllerFactory on each get, passing along the three providers unresolved;
 * PagerControllerProvider calls get on them only when it builds a controller.
 */
package unnamed;

public final class PagerHelperFactory implements Factory {
  public final ComponentProvider schedulerProvider;
  public final ComponentProvider commandExecutorProvider;
  public final ComponentProvider trackerProvider;

  public PagerHelperFactory(ComponentProvider schedulerProvider, ComponentProvider commandExecutorProvider, ComponentProvider trackerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.commandExecutorProvider = commandExecutorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public final Object get() {
    return new PagerControllerFactory(this.schedulerProvider, this.commandExecutorProvider, this.trackerProvider);
  }
}
