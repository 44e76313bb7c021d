package unnamed;

/**
 * Holds the providers of the clock, thread info, logger and executor shared among tracers.
 */
public final class TracerDependencies {
  /**
   * TracerFactory casts tracerInfoProvider to ThreadInfoProvider and executorProvider to
   * ProviderHolder2. Other implementations throw ClassCastException there.
   */
  public final Provider2 clockProvider;
  public final Provider2 tracerInfoProvider;
  public final Provider2 loggerProvider;
  public final Provider2 executorProvider;

  public TracerDependencies(Provider2 clockProvider, Provider2 tracerInfoProvider, Provider2 loggerProvider, Provider2 executorProvider) {
    this.clockProvider = clockProvider;
    this.tracerInfoProvider = tracerInfoProvider;
    this.loggerProvider = loggerProvider;
    this.executorProvider = executorProvider;
  }
}
