/*
 * Creates a new DragLogger on each get call from a logger store and a task scheduler, each taken
 * from its own component provider. The scheduler provider must be a SchedulerProvider, or the cast
 * throws ClassCastException.
 */
package unnamed;

/**
 * Provides a {@link DragLogger}.
 */
public final class DragLoggerFactory implements InstanceFactory, Provider2 {
  public final ComponentProvider loggerProvider;
  public final ComponentProvider schedulerProvider;

  public DragLoggerFactory(
      ComponentProvider loggerProvider, ComponentProvider schedulerProvider) {
    this.loggerProvider = loggerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final Object get() {
    FlowLogger loggerStore = (FlowLogger) loggerProvider.get();
    TaskScheduler scheduler = ((SchedulerProvider) schedulerProvider).get();
    Object result = new DragLogger(loggerStore, scheduler);
    return result;
  }
}
