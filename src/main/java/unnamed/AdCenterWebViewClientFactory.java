/*
 * Factory whose get() builds an AdCenterWebViewClientProvider from nine component providers. Seven
 * of them are null-checked and wrapped in ProviderWrapper when get() runs; the third and ninth are
 * passed through as they are. The constructor stores the providers without checks, so a null one
 * fails only when get() is called.
 */
package unnamed;

import java.util.Objects;

public final class AdCenterWebViewClientFactory implements Factory {
    private final ComponentProvider providerA;
    private final ComponentProvider providerB;
    private final ComponentProvider providerC;
    private final ComponentProvider providerD;
    private final ComponentProvider providerE;
    private final ComponentProvider providerF;
    private final ComponentProvider providerG;
    private final ComponentProvider providerH;
    private final ComponentProvider providerI;

    public AdCenterWebViewClientFactory(ComponentProvider providerA, ComponentProvider providerB,
                                          ComponentProvider providerC, ComponentProvider providerD,
                                          ComponentProvider providerE, ComponentProvider providerF,
                                          ComponentProvider providerG, ComponentProvider providerH,
                                          ComponentProvider providerI) {
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerE = providerE;
        this.providerF = providerF;
        this.providerG = providerG;
        this.providerH = providerH;
        this.providerI = providerI;
    }

        @Override
        public Object get() {
            Objects.requireNonNull(providerA);
            ProviderWrapper wrappedA = new ProviderWrapper(providerA);
            Objects.requireNonNull(providerB);
            ProviderWrapper wrappedB = new ProviderWrapper(providerB);
            // providerC and providerI are passed unwrapped and unchecked, in their same argument
            // positions.
            ComponentProvider rawC = providerC;
            Objects.requireNonNull(providerD);
            ProviderWrapper wrappedD = new ProviderWrapper(providerD);
            Objects.requireNonNull(providerE);
            ProviderWrapper wrappedE = new ProviderWrapper(providerE);
            Objects.requireNonNull(providerF);
            ProviderWrapper wrappedF = new ProviderWrapper(providerF);
            Objects.requireNonNull(providerG);
            ProviderWrapper wrappedG = new ProviderWrapper(providerG);
            Objects.requireNonNull(providerH);
            ProviderWrapper wrappedH = new ProviderWrapper(providerH);
            ComponentProvider rawI = providerI;
            return new AdCenterWebViewClientProvider(wrappedA, wrappedB, rawC, wrappedD, wrappedE, wrappedF, wrappedG, wrappedH, rawI);
        }

}
