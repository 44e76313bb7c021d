/*
 * Instance factory that returns a new VisualElementLoggerFactory on every get() and caches
 * nothing, passing both providers through unchanged. The first provider must be a ProviderWrapper
 * by the time the factory's create runs.
 */
package unnamed;

// Provider for the VisualElementLoggerFactory
public final class LoggerFactoryProvider implements InstanceFactory {

  public final ComponentProvider loggerFactoryProvider;

  public final ComponentProvider loggerProvider;

  public LoggerFactoryProvider(
      ComponentProvider loggerFactoryProvider, ComponentProvider loggerProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Object get() {
    return new VisualElementLoggerFactory(loggerFactoryProvider, loggerProvider);
  }
}
