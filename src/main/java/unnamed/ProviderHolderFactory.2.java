package unnamed;

/**
 * Creates a {@link ProviderHolder} around the given provider.
 */
public final class ProviderHolderFactory implements Factory {
  public final Provider2 provider;

  public ProviderHolderFactory(Provider2 provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    // Builds a new holder around the same provider on each call, without invoking it.
    return new ProviderHolder(provider);
  }
}
