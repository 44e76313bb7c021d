/*
 * A factory that wraps its two Provider2 instances in a new ProviderPair on each get call, keeping
 * their order.
 */
package unnamed;

/**
 * Creates a {@link ProviderPair} around two {@link Provider2} instances.
 */
public final class ProviderPairFactory3 implements Factory {
  public final Provider2 firstProvider;
  public final Provider2 secondProvider;

  public ProviderPairFactory3(Provider2 firstProvider, Provider2 secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    return new ProviderPair(firstProvider, secondProvider);
  }
}
