/*
 * Chooses the adapter for a slot request by trying candidates in a fixed order:
 * PlayerOverlayAdapter, MediaAdapter, ExternalSlotAdapter, BelowPlayerAdapter2 when an experiment
 * flag is on, and finally BelowPlayerAdapter. The first candidate that AdapterMatcher accepts
 * wins, so the order settles any request that several adapters could serve. Each chosen adapter
 * gets a new AdapterContext from the bound delegate provider. The flag check may block the calling
 * thread until experiment values arrive, and both unmatched requests and errors leave through
 * rethrow.
 */
package unnamed;

import java.util.Collections;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class FulfillmentAdapterFactory implements AdapterFactory {
    private final Provider delegateProvider;
    private final Provider slotRegistryProvider;
    private final Executor backgroundExecutor;
    private final Executor uiExecutor;
    private final AdapterResources adapterResources;
    private final AdapterConfigHolder configHolder;

    public FulfillmentAdapterFactory(Provider delegateProvider, Provider slotRegistryProvider, Executor backgroundExecutor, Executor uiExecutor, AdapterResources adapterResources, AdapterConfigHolder configHolder) {
        this.delegateProvider = delegateProvider;
        this.slotRegistryProvider = slotRegistryProvider;
        this.backgroundExecutor = backgroundExecutor;
        this.uiExecutor = uiExecutor;
        this.adapterResources = adapterResources;
        this.configHolder = configHolder;
    }

    @Override
    public final AdSlotAdapter create(AdSlotRequest adSlotRequest) {
        try {
            if (AdapterMatcher.supports(PlayerOverlayAdapter.class, adSlotRequest)) {
                // Each branch re-reads the delegate holder; if it is unbound, that branch throws
                // IllegalStateException.
                Provider2 provider2 = ((ProviderHolder2) this.delegateProvider).delegate;
                if (provider2 != null) {
                    AdapterContext adapterContext = new AdapterContext((AdapterDelegate) provider2.get(), adSlotRequest, this.adapterResources);
                    Executor backgroundExecutor = this.backgroundExecutor;
                    Executor uiExecutor = this.uiExecutor;
                    SlotRegistry slotRegistry = (SlotRegistry) this.slotRegistryProvider.get();
                    // This adapter, like ExternalSlotAdapter, also receives the request itself in
                    // addition to its context.
                    return new PlayerOverlayAdapter(adapterContext, backgroundExecutor, uiExecutor, slotRegistry, adSlotRequest);
                }
                throw new IllegalStateException();
            } else if (AdapterMatcher.supports(MediaAdapter.class, adSlotRequest)) {
                Provider2 provider22 = ((ProviderHolder2) this.delegateProvider).delegate;
                if (provider22 != null) {
                    AdapterContext adapterContext2 = new AdapterContext((AdapterDelegate) provider22.get(), adSlotRequest, this.adapterResources);
                    // MediaAdapter gets only its context and a registry resolved for this call.
                    return new MediaAdapter(adapterContext2, (SlotRegistry) this.slotRegistryProvider.get());
                }
                throw new IllegalStateException();
            } else if (AdapterMatcher.supports(ExternalSlotAdapter.class, adSlotRequest)) {
                Provider2 provider23 = ((ProviderHolder2) this.delegateProvider).delegate;
                if (provider23 != null) {
                    AdapterContext adapterContext3 = new AdapterContext((AdapterDelegate) provider23.get(), adSlotRequest, this.adapterResources);
                    return new ExternalSlotAdapter(adapterContext3, (SlotRegistry) this.slotRegistryProvider.get(), adSlotRequest);
                }
                throw new IllegalStateException();
            } else {
                RequestParams requestParams = this.configHolder.requestParams;
                if (requestParams.sequence + 86 >= 0) {
                    boolean enabled = ExperimentFlags.flags.enabled;
                }
                boolean enabled = ExperimentFlags.flags.enabled;
                // When there are no experiment values, the BelowPlayerAdapter2 check is skipped
                // entirely.
                ExperimentValues experimentValues = requestParams.experimentValues;
                if (experimentValues != null) {
                    ExperimentSnapshot experimentSnapshot;
                    // A cached snapshot avoids any waiting; otherwise the snapshot stream is
                    // subscribed here.
                    if (experimentValues.cachedSnapshot == null) {
                        // Block until the snapshot stream emits, falling back to the default snapshot.
                        ValueStream snapshotStream = experimentValues.snapshotStream;
                        Object defaultSnapshot = ExperimentSnapshot.DEFAULT;
                        BlockingValueObserver observer = new FirstValueObserver();
                        try {
                            SubscribeHook hook = StreamPlugins.subscribeHook;
                            snapshotStream.subscribe(observer);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            // Other non-fatal errors are first reported to StreamPlugins.onError
                            // and then wrapped as the cause of a NullPointerException, so this
                            // step only ever throws NullPointerException.
                            FatalErrors.throwIfFatal(e);
                            StreamPlugins.onError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        Object value = observer.awaitValue();
                        // If the observer yields null, ExperimentSnapshot.DEFAULT is used instead.
                        experimentSnapshot = (ExperimentSnapshot) (value != null ? value : defaultSnapshot);
                    } else {
                        experimentSnapshot = experimentValues.cachedSnapshot;
                    }
                    ExperimentConfig experimentConfig = experimentSnapshot.experimentConfig;
                    // This default means the flag lookup below never reads from a null config.
                    if (experimentConfig == null) {
                        experimentConfig = ExperimentConfig.DEFAULT;
                    }
                    // The flag is looked up by its numeric id in an unmodifiable view of the
                    // config's flag map; a missing entry gives null.
                    FlagValue flagValue = (FlagValue) Collections.unmodifiableMap(experimentConfig.values).get(45385509L);
                    // The flag counts as on only when it is present, its value case is 1 and its
                    // value is true. Any other shape falls through to the BelowPlayerAdapter
                    // check.
                    if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value && AdapterMatcher.supports(BelowPlayerAdapter2.class, adSlotRequest)) {
                        Provider2 provider24 = ((ProviderHolder2) this.delegateProvider).delegate;
                        if (provider24 != null) {
                            AdapterContext adapterContext4 = new AdapterContext((AdapterDelegate) provider24.get(), adSlotRequest, this.adapterResources);
                            return new BelowPlayerAdapter2(adapterContext4, (SlotRegistry) this.slotRegistryProvider.get(), adSlotRequest);
                        }
                        throw new IllegalStateException();
                    }
                }
                if (AdapterMatcher.supports(BelowPlayerAdapter.class, adSlotRequest)) {
                    Provider2 provider25 = ((ProviderHolder2) this.delegateProvider).delegate;
                    if (provider25 != null) {
                        // BelowPlayerAdapter is built from the context alone.
                        return new BelowPlayerAdapter(new AdapterContext((AdapterDelegate) provider25.get(), adSlotRequest, this.adapterResources));
                    }
                    throw new IllegalStateException();
                }
                // No candidate matched, so this exception passes out through the catch unchanged.
                throw new UnsupportedAdapterException("No supported adapters for BelowPlayerFulfillmentAdapterFactory");
            }
        } catch (Throwable t) {
            // As in the other factory, rethrow lets any throwable, checked or not, escape create
            // as is.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
