package unnamed;

import javax.inject.Provider;

/**
 * Holds a single {@link Provider}.
 */
public final class ProviderHolder {
  /**
   * Stores the provider without invoking it, so its value resolves lazily.
   */
  public final Provider provider;

  public ProviderHolder(Provider provider) {
    this.provider = provider;
  }
}
