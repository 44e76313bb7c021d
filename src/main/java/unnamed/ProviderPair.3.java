/*
 * Holds two javax.inject providers in final fields, in the given order.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Pair of {@link Provider} instances.
 */
public final class ProviderPair {
  public final Provider firstProvider;
  public final Provider secondProvider;

  public ProviderPair(Provider firstProvider, Provider secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }
}
