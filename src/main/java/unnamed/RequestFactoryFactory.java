/*
 * Builds a media request factory (MediaRequestFactoryImpl; the first commit's RequestFactory3 names
 * the same collaborators by other types) with fewer collaborators than the Innertube request factory. get()
 * performs no delegate checks, so it throws no IllegalStateException itself. The ConfigResolver is
 * derived as elsewhere, with the configured resolver winning over the default. The bandwidth
 * listener is the flag-enabled one or else NO_OP. Each call creates a new RequestCounter.
 * MediaFetchRequestFactory calls this get() directly (as its RequestSourceProvider) to obtain its
 * RequestFactory.
 */
package unnamed;

import java.util.Optional;

public final class RequestFactoryFactory implements Factory, RequestSourceProvider
{
	private final ComponentProvider titleProvider;
	private final ComponentProvider configHolderProvider;
	private final ComponentProvider requestTrackerProvider;
	private final ComponentProvider requestDecoratorProvider;
	private final ComponentProvider requestOptionsProvider;
	private final ComponentProvider networkMonitorProvider;
	private final ComponentProvider playbackObserverProvider;
	private final ComponentProvider mediaConfigProvider;
	private final ComponentProvider serverClockProvider;
	private final ComponentProvider responseFactoryProvider;
	private final ComponentProvider networkFetcherProvider;
	private final ComponentProvider flagsProvider;

	public RequestFactoryFactory(ComponentProvider titleProvider, ComponentProvider configHolderProvider, ComponentProvider requestTrackerProvider, ComponentProvider requestDecoratorProvider, ComponentProvider requestOptionsProvider, ComponentProvider networkMonitorProvider, ComponentProvider playbackObserverProvider, ComponentProvider mediaConfigProvider, ComponentProvider serverClockProvider, ComponentProvider responseFactoryProvider, ComponentProvider networkFetcherProvider, ComponentProvider flagsProvider)
	{
		this.titleProvider = titleProvider;
		this.configHolderProvider = configHolderProvider;
		this.requestTrackerProvider = requestTrackerProvider;
		this.requestDecoratorProvider = requestDecoratorProvider;
		this.requestOptionsProvider = requestOptionsProvider;
		this.networkMonitorProvider = networkMonitorProvider;
		this.playbackObserverProvider = playbackObserverProvider;
		this.mediaConfigProvider = mediaConfigProvider;
		this.serverClockProvider = serverClockProvider;
		this.responseFactoryProvider = responseFactoryProvider;
		this.networkFetcherProvider = networkFetcherProvider;
		this.flagsProvider = flagsProvider;
	}

	@Override
	public final RequestFactory get()
	{
		String titleProviderValue = (String) titleProvider.get();
		ConfigResolverFactory resolverConfig = (ConfigResolverFactory) this.configHolderProvider;
		Object configHolder = ((OptionalProvider) resolverConfig.configProvider).instance;
		ComponentProvider configSource = resolverConfig.defaultConfigProvider;
		// The default resolver is fetched even when a configured one is present, and getClass()
		// then rejects null.
		ConfigResolver configValue = (ConfigResolver) ((Optional) configHolder).orElse((DefaultConfigResolver) configSource.get());
		configValue.getClass();
		RequestTracker requestTrackerValue = (RequestTracker) this.requestTrackerProvider.get();
		RequestDecorator requestDecoratorValue = (RequestDecorator) requestDecoratorProvider.get();
		// A new counter per call, so RequestFactory3 instances never share counts.
		RequestCounter requestCounter = new RequestCounter();
		RequestOptions requestOptionsValue = ((RequestOptionsFactory) this.requestOptionsProvider).get();
		NetworkMonitor networkMonitorValue = (NetworkMonitor) this.networkMonitorProvider.get();
		PlaybackObserver playbackObserverValue = (PlaybackObserver) this.playbackObserverProvider.get();
		MediaConfig mediaConfigValue = (MediaConfig) this.mediaConfigProvider.get();
		ServerClock serverClockValue = (ServerClock) this.serverClockProvider.get();
		((ResponseFactoryProvider) responseFactoryProvider).get();
		networkFetcherProvider.get();
		ClockHolder clockHolder = (ClockHolder) this.flagsProvider;
		// When listenerEnabled is false, listenerProvider is not queried and NO_OP is used; when
		// it is true, a null listener fails on the next line.
		BandwidthListener bandwidthListener = ((PlayerFlags2) clockHolder.flagsProvider.get()).listenerEnabled ? (BandwidthListener) clockHolder.listenerProvider.get() : BandwidthListener.NO_OP;
		bandwidthListener.getClass();
		// The argument order must match the request factory's constructor, with the title string
		// second.
		return new MediaRequestFactoryImpl(requestDecoratorValue, titleProviderValue, mediaConfigValue, bandwidthListener, configValue, playbackObserverValue, requestOptionsValue, networkMonitorValue, requestTrackerValue, requestCounter);
	}
}
