/*
 * Creates an AdBreakFulfillmentHandler when AdapterMatcher reports that this adapter supports the slot
 * request. Dependencies held as providers are resolved anew on every create call, so each adapter
 * gets whatever its provider returns at that moment. The clock, executors and resources are fixed
 * at construction. Any throwable, checked or not, leaves create unchanged through rethrow.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AdBreakRequestAdapterFactory implements AdapterFactory {
    /**
     * These raw providers are not resolved here; each is read once per created adapter.
     */
    private final Provider timeSourceProvider;
    private final Provider slotStoreProvider;
    private final Provider adLoggerProvider;
    private final Provider playerServiceProvider;
    private final Provider delegateProvider;
    private final Provider slotRegistryProvider;
    private final Clock3 clock;
    private final Provider adRequestSenderProvider;
    private final Provider adDebugLoggerProvider;
    private final Provider experimentValuesProvider;
    private final Provider cuePointCallbackProvider;
    private final Executor backgroundExecutor;
    private final Executor uiExecutor;
    private final AdapterResources adapterResources;

    public AdBreakRequestAdapterFactory(Provider timeSourceProvider, Provider slotStoreProvider, Provider adLoggerProvider, Provider playerServiceProvider, Provider delegateProvider, Provider slotRegistryProvider, Clock3 clock, Provider adRequestSenderProvider, Provider adDebugLoggerProvider, Provider experimentValuesProvider, Provider cuePointCallbackProvider, Executor uiExecutor, Executor backgroundExecutor, AdapterResources adapterResources) {
        this.timeSourceProvider = timeSourceProvider;
        this.slotStoreProvider = slotStoreProvider;
        this.adLoggerProvider = adLoggerProvider;
        this.playerServiceProvider = playerServiceProvider;
        this.delegateProvider = delegateProvider;
        this.slotRegistryProvider = slotRegistryProvider;
        this.clock = clock;
        this.adRequestSenderProvider = adRequestSenderProvider;
        this.backgroundExecutor = backgroundExecutor;
        this.uiExecutor = uiExecutor;
        this.adapterResources = adapterResources;
        this.adDebugLoggerProvider = adDebugLoggerProvider;
        this.experimentValuesProvider = experimentValuesProvider;
        this.cuePointCallbackProvider = cuePointCallbackProvider;
    }

    @Override
    public final AdSlotAdapter create(AdSlotRequest adSlotRequest) {
        try {
            if (AdapterMatcher.supports(AdBreakFulfillmentHandler.class, adSlotRequest)) {
                // The delegate holder must already be bound; if it is unbound, creation fails with
                // IllegalStateException.
                Provider2 provider2 = ((ProviderHolder2) this.delegateProvider).delegate;
                if (provider2 != null) {
                    AdapterContext adapterContext = new AdapterContext((AdapterDelegate) provider2.get(), adSlotRequest, this.adapterResources);
                    AdBreakRequester slotStore = (AdBreakRequester) this.slotStoreProvider.get();
                    Object playerService = this.playerServiceProvider.get();
                    SlotRegistry slotRegistry = (SlotRegistry) this.slotRegistryProvider.get();
                    TimeSource timeSource = (TimeSource) this.timeSourceProvider.get();
                    FallbackReporter adLogger = (FallbackReporter) this.adLoggerProvider.get();
                    AdResponseStore adRequestSender = (AdResponseStore) this.adRequestSenderProvider.get();
                    FrequencyCapState adDebugLogger = (FrequencyCapState) this.adDebugLoggerProvider.get();
                    ClientContext experimentValues = (ClientContext) this.experimentValuesProvider.get();
                    CuePointCallback cuePointCallback = (CuePointCallback) this.cuePointCallbackProvider.get();
                    return new AdBreakFulfillmentHandler(adapterContext, this.backgroundExecutor, this.uiExecutor, slotStore, slotRegistry, timeSource, adLogger, this.clock, adRequestSender, adDebugLogger, experimentValues, cuePointCallback);
                }
                throw new IllegalStateException();
            }
            // A request this adapter does not support ends in UnsupportedAdapterException, which
            // the catch below passes on unchanged.
            throw new UnsupportedAdapterException("No supported adapters for AdBreakRequestFulfillmentAdapterFactory");
        } catch (Throwable t) {
            // rethrow never returns normally; the throw keyword only satisfies Java's rule that
            // every path must return or throw.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, without
        // wrapping, even when it is a checked exception.
        throw (T) thrown;
    }
}
