/*
 * Holds a single Provider and rejects null at construction through the getClass() call.
 */
package unnamed;

import javax.inject.Provider;

public final class ProviderHolder {
	public final Provider provider;

	public ProviderHolder(Provider provider) {
		provider.getClass();
		this.provider = provider;
	}
}
