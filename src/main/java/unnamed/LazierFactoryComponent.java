package unnamed;

import javax.inject.Provider;

/**
 * What the lazy CSI client factory is built from: executor settings and executor, the two
 * context modules (package name, version name) and the device's software interface.
 */
public final class LazierFactoryComponent {
    public final Provider executorConfig;
    public final Provider executorProvider;
    public final Object contextA;
    public final Object contextB;
    public final Provider softwareInterfaceProvider;

    public LazierFactoryComponent(Provider executorConfig, Provider executorProvider, Object contextA, Object contextB, Provider softwareInterfaceProvider) {
        this.executorConfig = executorConfig;
        this.executorProvider = executorProvider;
        this.contextA = contextA;
        this.contextB = contextB;
        this.softwareInterfaceProvider = softwareInterfaceProvider;
    }
}
