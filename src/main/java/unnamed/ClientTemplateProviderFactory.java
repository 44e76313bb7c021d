package unnamed;

import com.google.android.libraries.elements.interfaces.ClientTemplateProvider;

/**
 * Factory for {@link ClientTemplateProvider}.
 */
public final class ClientTemplateProviderFactory implements ResolverFactory {
    public final Lazy2 enableEkoArenaFieldSetPresize;
    public final Lazy2 enableFieldB;
    public final Lazy2 enableFieldC;
    public final Lazy2 enableFieldD;
    public final Lazy2 enableFieldE;
    public final Lazy2 enableFieldF;
    public final Lazy2 enableFieldG;
    public final Lazy2 enableFieldH;
    public final Lazy2 enableFieldI;
    public final Lazy2 bytecodeCompilationMode;
    public final Lazy2 enableTrimMemory;

    public ClientTemplateProviderFactory(
        Lazy2 lazy, Lazy2 lazy2, Lazy2 lazy3, Lazy2 lazy4,
        Lazy2 lazy5, Lazy2 lazy6, Lazy2 lazy7, Lazy2 lazy8,
        Lazy2 lazy9, Lazy2 lazy10, Lazy2 lazy11) {
        // The constructor arguments map to the fields in declaration order.
        enableEkoArenaFieldSetPresize = lazy;
        enableFieldB = lazy2;
        enableFieldC = lazy3;
        enableFieldD = lazy4;
        enableFieldE = lazy5;
        enableFieldF = lazy6;
        enableFieldG = lazy7;
        enableFieldH = lazy8;
        enableFieldI = lazy9;
        bytecodeCompilationMode = lazy10;
        enableTrimMemory = lazy11;
    }

    @Override
    public final Object create() {
        // A static setter, called before create() is invoked.
        ClientTemplateProvider.setEnableEkoArenaFieldSetPresize(
            (Boolean) ((LazyHolder) enableEkoArenaFieldSetPresize).value);

        // Fields E and H resolve with FALSE as their default. The others are read straight from
        // their holders.
        ClientTemplateProvider provider = ClientTemplateProvider.create(
            (Boolean) ((LazyHolder) enableFieldB).value,
            (Boolean) ((LazyHolder) enableFieldC).value,
            (Boolean) ((LazyHolder) enableFieldD).value,
            (Boolean) enableFieldE.resolve(Boolean.FALSE),
            (Boolean) ((LazyHolder) enableFieldF).value,
            (Boolean) ((LazyHolder) enableFieldG).value,
            (Boolean) enableFieldH.resolve(Boolean.FALSE),
            (Boolean) ((LazyHolder) enableFieldI).value);

        // Unboxing throws NullPointerException if the holder has no value. Only mode 1 turns lazy
        // bytecode compilation on, and every other mode leaves the provider's default.
        int compilationMode =
            ((Integer) ((LazyHolder) bytecodeCompilationMode).value).intValue();
        if (compilationMode == 1) {
            provider.setEnableLazyEkoBytecodeCompilation(true);
        }

        // Also unboxed, so a missing value throws. False leaves the provider's own setting
        // unchanged.
        if (((Boolean) ((LazyHolder) enableTrimMemory).value).booleanValue()) {
            provider.setEnableTrimMemory(true);
        }

        return provider;
    }
}
