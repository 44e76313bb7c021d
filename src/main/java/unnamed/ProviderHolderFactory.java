/*
 * Component factory that wraps its ComponentProvider in a new ProviderHolder on every get call, so
 * holders are never shared between callers.
 */
package unnamed;

public final class ProviderHolderFactory implements ComponentFactory {
	public final ComponentProvider providerSource;

	public ProviderHolderFactory(ComponentProvider provider) {
		providerSource = provider;
	}

	@Override
	public Object get() {
		return new ProviderHolder(providerSource);
	}
}
