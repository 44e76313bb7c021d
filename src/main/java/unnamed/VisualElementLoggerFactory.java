/*
 * Creates a VisualElementLogger per call, pairing a newly created ScreenInteractionLogger with an
 * ImpressionSource from the second provider and the caller's Optional. The constructor rejects
 * null providers with NullPointerException. create reaches the logger factory by unwrapping
 * ProviderWrapper and then OptionalProvider, so any other provider type fails with
 * ClassCastException.
 */
package unnamed;

import java.util.Optional;

import java.util.Objects;

import javax.inject.Provider;

public final class VisualElementLoggerFactory {
  private final Provider loggerFactoryProvider;
  private final Provider loggerProvider;

  public VisualElementLoggerFactory(Provider loggerFactoryProvider, Provider loggerProvider) {
    loggerFactoryProvider.getClass();
    this.loggerFactoryProvider = loggerFactoryProvider;
    loggerProvider.getClass();
    this.loggerProvider = loggerProvider;
  }

  public final VisualElementLogger create(Optional optional) {
    ProviderWrapper wrapper = (ProviderWrapper) loggerFactoryProvider;
    Object factory = ((OptionalProvider) wrapper.provider).instance;

    ScreenLoggerFactory factory2 = (ScreenLoggerFactory) factory;
    ScreenInteractionLogger logger = factory2.create();

    // A null ImpressionSource throws NullPointerException before the logger is built.
    return new VisualElementLogger(logger, Objects.requireNonNull((ImpressionSource) loggerProvider.get()), optional);
  }
}
