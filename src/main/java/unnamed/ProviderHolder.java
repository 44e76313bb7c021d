/*
 * Holds a single Provider and rejects null at construction through the getClass() call; a holder
 * made with deferred false resolves it once, at construction, and hands out that instance.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderHolder implements ComponentProvider {
	public final Provider provider;
	/** Whether get() asks the provider on each use; otherwise it hands out instance. */
	public final boolean deferred;
	/** The provider's product, resolved at construction when not deferred. */
	public final Object instance;

	public ProviderHolder(Provider provider) {
		provider.getClass();
		this.provider = provider;
		this.deferred = true;
		this.instance = null;
	}

	public ProviderHolder(Provider provider, boolean deferred) {
		provider.getClass();
		this.provider = provider;
		this.deferred = deferred;
		this.instance = deferred ? null : provider.get();
	}

	@Override
	public Object get() {
		return this.deferred ? this.provider.get() : this.instance;
	}
}
