/*
 * Builds a new BackgroundTaskController on each get. The config and clock are resolved
 * immediately, while the registry and listener providers are passed through unresolved, so they
 * are only read when runTask runs or reports.
 */
package unnamed;

public final class BackgroundTaskControllerProvider implements Factory {
  private final ComponentProvider taskRegistryProvider;
  private final ComponentProvider listenerProvider;
  private final ComponentProvider configProvider;
  private final ComponentProvider clockProvider;

  public BackgroundTaskControllerProvider(
      ComponentProvider taskRegistryProvider,
      ComponentProvider listenerProvider,
      ComponentProvider configProvider,
      ComponentProvider clockProvider) {
    this.taskRegistryProvider = taskRegistryProvider;
    this.listenerProvider = listenerProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    ExperimentConfig expRefs = (ExperimentConfig) configProvider.get();
    Clock3 h2 = (Clock3) clockProvider.get();
    // taskRegistryProvider becomes the controller's task provider, which runTask casts to
    // ForwardingFactory, so it must be one.
    return new BackgroundTaskController(taskRegistryProvider, listenerProvider, expRefs, h2);
  }
}
