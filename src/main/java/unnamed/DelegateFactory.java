/*
 * A provider that stands in for a binding before it exists and forwards to it afterwards, as
 * TemplateComponent's debugger client provider is typed: its delegate is a ProviderHolder2 (the
 * tree's delegate factory), set once by the component; asking before that is a wiring error.
 */
package unnamed;

import javax.inject.Provider;

public final class DelegateFactory implements Provider {
    public ProviderHolder2 delegate;

    @Override
    public Object get() {
        ProviderHolder2 provider = this.delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        return provider.get();
    }
}
