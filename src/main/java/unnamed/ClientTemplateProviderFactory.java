/*
 * Builds a ClientTemplateProvider from eleven injected flag stores and returns it as a plain
 * Object through the ResolverFactory create() method. It first applies one flag as a static,
 * class-level setting, then passes eight flags positionally to ClientTemplateProvider.create.
 * Finally it turns on two optional features, but only when their flags ask for it.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ClientTemplateProvider;

/**
 * Factory for {@link ClientTemplateProvider}.
 */
public final class ClientTemplateProviderFactory implements ResolverFactory {
    /**
     * The constructor binds these positionally. create() reads nine of them through a LazyHolder
     * cast, so a store of another type fails there with ClassCastException.
     */
    public final FlagStore enableEkoArenaFieldSetPresize;
    public final FlagStore enableFieldB;
    public final FlagStore enableFieldC;
    public final FlagStore enableFieldD;
    public final FlagStore enableFieldE;
    public final FlagStore enableFieldF;
    public final FlagStore enableFieldG;
    public final FlagStore enableFieldH;
    public final FlagStore enableFieldI;
    /**
     * Holds an Integer rather than a Boolean. Only the value 1 has an effect in create().
     */
    public final FlagStore bytecodeCompilationMode;
    public final FlagStore enableTrimMemory;

    public ClientTemplateProviderFactory(
        FlagStore lazy, FlagStore lazy2, FlagStore lazy3, FlagStore lazy4,
        FlagStore lazy5, FlagStore lazy6, FlagStore lazy7, FlagStore lazy8,
        FlagStore lazy9, FlagStore lazy10, FlagStore lazy11) {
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
        // This is a static call on the class, so it is not tied to the provider instance built on
        // the next line.
        ClientTemplateProvider.setEnableEkoArenaFieldSetPresize(
            (Boolean) ((LazyHolder) enableEkoArenaFieldSetPresize).value);

        // Argument order matters: B, C, D, E, F, G, H, I. E and H are read through
        // or(Boolean.FALSE), and the rest through the LazyHolder value.
        ClientTemplateProvider provider = ClientTemplateProvider.create(
            (Boolean) ((LazyHolder) enableFieldB).value,
            (Boolean) ((LazyHolder) enableFieldC).value,
            (Boolean) ((LazyHolder) enableFieldD).value,
            (Boolean) enableFieldE.or(Boolean.FALSE),
            (Boolean) ((LazyHolder) enableFieldF).value,
            (Boolean) ((LazyHolder) enableFieldG).value,
            (Boolean) enableFieldH.or(Boolean.FALSE),
            (Boolean) ((LazyHolder) enableFieldI).value);

        // Unboxing a null value here throws NullPointerException.
        int compilationMode =
            ((Integer) ((LazyHolder) bytecodeCompilationMode).value).intValue();
        // Any value other than 1, for example 0 or 2, leaves the provider's own default for lazy
        // compilation.
        if (compilationMode == 1) {
            provider.setEnableLazyEkoBytecodeCompilation(true);
        }

        // The setter is called only with true. A false flag leaves the provider's default
        // trim-memory setting in place.
        if (((Boolean) ((LazyHolder) enableTrimMemory).value).booleanValue()) {
            provider.setEnableTrimMemory(true);
        }

        return provider;
    }
}
