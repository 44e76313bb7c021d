/*
 * Builds a MediaRequestFactoryImpl from about two dozen collaborators. get() needs the scheduler
 * and format-selector delegates bound, and throws IllegalStateException otherwise. Most values
 * come through get(). For several wrapper factories, the code instead reads their fields and
 * rebuilds what they would produce: RequestContext, ConfigResolver, ClientInfoDecorator and
 * PlaybackHandler. A player flag chooses the bandwidth listener, falling back to
 * BandwidthListener.NO_OP. A new RequestCounter is made per call, so each returned factory counts
 * on its own.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.innertube.request.ClientInfoModule$$ExternalSyntheticLambda1;

import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class InnertubeMediaRequestFactory implements Factory
{
	private final ComponentProvider contextProvider;
	private final ComponentProvider schedulerProvider;
	private final ComponentProvider settingsProvider;
	private final ComponentProvider clientProvider;
	private final ComponentProvider titleProvider;
	private final ComponentProvider executorProvider;
	private final ComponentProvider requestConfigProvider;
	private final ComponentProvider configHolderProvider;
	private final ComponentProvider experimentValuesProvider;
	private final ComponentProvider requestTrackerProvider;
	private final ComponentProvider requestDecoratorProvider;
	private final ComponentProvider formatSelectorProvider;
	private final ComponentProvider requestOptionsProvider;
	private final ComponentProvider networkMonitorProvider;
	private final ComponentProvider cacheMonitorProvider;
	private final ComponentProvider playbackObserverProvider;
	private final ComponentProvider secondPlaybackObserverProvider;
	private final ComponentProvider mediaConfigProvider;
	private final ComponentProvider serverClockProvider;
	private final ComponentProvider flagsProvider;
	private final ComponentProvider clientInfoProvider;
	private final ComponentProvider playbackHandlerProvider;
	private final ComponentProvider userProvider;

	public InnertubeMediaRequestFactory(ComponentProvider contextProvider, ComponentProvider schedulerProvider, ComponentProvider settingsProvider, ComponentProvider clientProvider, ComponentProvider titleProvider, ComponentProvider executorProvider, ComponentProvider requestConfigProvider, ComponentProvider configHolderProvider, ComponentProvider experimentValuesProvider, ComponentProvider requestTrackerProvider, ComponentProvider requestDecoratorProvider, ComponentProvider formatSelectorProvider, ComponentProvider requestOptionsProvider, ComponentProvider networkMonitorProvider, ComponentProvider cacheMonitorProvider, ComponentProvider playbackObserverProvider, ComponentProvider secondPlaybackObserverProvider, ComponentProvider mediaConfigProvider, ComponentProvider serverClockProvider, ComponentProvider flagsProvider, ComponentProvider clientInfoProvider, ComponentProvider playbackHandlerProvider, ComponentProvider userProvider)
	{
		this.contextProvider = contextProvider;
		this.schedulerProvider = schedulerProvider;
		this.settingsProvider = settingsProvider;
		this.clientProvider = clientProvider;
		this.titleProvider = titleProvider;
		this.executorProvider = executorProvider;
		this.requestConfigProvider = requestConfigProvider;
		this.configHolderProvider = configHolderProvider;
		this.experimentValuesProvider = experimentValuesProvider;
		this.requestTrackerProvider = requestTrackerProvider;
		this.requestDecoratorProvider = requestDecoratorProvider;
		this.formatSelectorProvider = formatSelectorProvider;
		this.requestOptionsProvider = requestOptionsProvider;
		this.networkMonitorProvider = networkMonitorProvider;
		this.cacheMonitorProvider = cacheMonitorProvider;
		this.playbackObserverProvider = playbackObserverProvider;
		this.secondPlaybackObserverProvider = secondPlaybackObserverProvider;
		this.mediaConfigProvider = mediaConfigProvider;
		this.serverClockProvider = serverClockProvider;
		this.flagsProvider = flagsProvider;
		this.clientInfoProvider = clientInfoProvider;
		this.playbackHandlerProvider = playbackHandlerProvider;
		this.userProvider = userProvider;
	}

	@Override
	public final RequestFactory get()
	{
		// Several locals reuse field names (contextProvider, schedulerProvider, settingsProvider,
		// titleProvider, configHolderProvider) for resolved values; within get() the bare names
		// mean these locals, and the fields are only reached through this.
		ContextHolder contextProvider = ((AppComponent) this.contextProvider).contextHolder;
		Context contextHolder = contextProvider.context;
		ComponentProvider schedulerProvider = ((ProviderHolder2) this.schedulerProvider).delegate;
		if (schedulerProvider != null)
		{
			ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) schedulerProvider.get();
			// settingsProvider yields a Clock3, which is passed to the request factory.
			Clock3 settingsProvider = (Clock3) this.settingsProvider.get();
			// clientProvider is passed through unresolved, so the request factory queries it
			// itself.
			ComponentProvider clientProvider = this.clientProvider;
			String titleProvider = (String) this.titleProvider.get();
			Executor executorProvider = (Executor) this.executorProvider.get();
			RequestContextFactory requestConfigProvider = (RequestContextFactory) this.requestConfigProvider;
			// As in RequestContextFactory, the Optional is read from the OptionalProvider instance
			// and a new RequestContext is built on each call.
			Optional configHolderProvider = (Optional) ((OptionalProvider) requestConfigProvider.optionalProvider).instance;
			MediaConfig requestMediaConfig = (MediaConfig) requestConfigProvider.mediaConfigProvider.get();
			ComponentProvider componentProvider = requestConfigProvider.primaryProvider;
			RequestContext requestContext = new RequestContext(componentProvider, requestConfigProvider.secondaryProvider, configHolderProvider, requestMediaConfig);
			ConfigResolverFactory configResolverFactory = (ConfigResolverFactory) this.configHolderProvider;
			Object resolverProvider = ((OptionalProvider) configResolverFactory.configProvider).instance;
			ComponentProvider defaultResolverProvider = configResolverFactory.defaultConfigProvider;
			// The DefaultConfigResolver is fetched even when a configured resolver exists, because
			// orElse takes a value; getClass() then rejects a null resolver.
			ConfigResolver configHolderProviderValue = (ConfigResolver) ((Optional) resolverProvider).orElse((DefaultConfigResolver) defaultResolverProvider.get());
			configHolderProviderValue.getClass();
			ExperimentValues config = (ExperimentValues) this.experimentValuesProvider.get();
			RequestTracker requestTracker = (RequestTracker) this.requestTrackerProvider.get();
			RequestDecorator requestDecorator = (RequestDecorator) this.requestDecoratorProvider.get();
			// A fresh counter per call keeps counts separate between factories built by this
			// provider.
			RequestCounter requestCounter = new RequestCounter();
			ComponentProvider formatSelectorDelegate = ((ProviderHolder2) this.formatSelectorProvider).delegate;
			if (formatSelectorDelegate != null)
			{
				FormatSelector formatSelector = (FormatSelector) formatSelectorDelegate.get();
				ComponentProvider requestOptionsSource = this.requestOptionsProvider;
				ComponentProvider networkMonitorSource = this.networkMonitorProvider;
				// The cast requires the RequestOptionsFactory class, whose get() is called
				// directly.
				RequestOptions requestOptions = ((RequestOptionsFactory) requestOptionsSource).get();
				NetworkMonitor networkMonitor = (NetworkMonitor) networkMonitorSource.get();
				CacheMonitor cacheMonitor = (CacheMonitor) this.cacheMonitorProvider.get();
				// Two PlaybackObserver instances come from separate providers; focusListener and
				// secondObserver occupy different positions in the constructor call and must not
				// be swapped.
				PlaybackObserver focusListener = (PlaybackObserver) this.playbackObserverProvider.get();
				PlaybackObserver secondObserver = (PlaybackObserver) this.secondPlaybackObserverProvider.get();
				MediaConfig mediaConfig = (MediaConfig) this.mediaConfigProvider.get();
				ServerClock clock = (ServerClock) this.serverClockProvider.get();
				ClockHolder clockHolder = (ClockHolder) this.flagsProvider;
				BandwidthListener flagsProviderGet;
				// With listenerEnabled false, listenerProvider is never queried and NO_OP is used;
				// with it true, the provided listener is used.
				if (((PlayerFlags2) clockHolder.flagsProvider.get()).listenerEnabled)
				{
					flagsProviderGet = (BandwidthListener) clockHolder.listenerProvider.get();
				}
				else
				{
					flagsProviderGet = BandwidthListener.NO_OP;
				}
				// getClass() makes a null listener from the provider fail here.
				flagsProviderGet.getClass();
				ClientInfoDecoratorFactory decoratorFactory = (ClientInfoDecoratorFactory) this.clientInfoProvider;
				// The ClientInfoFactory is reached through the client info module's binding nested
				// inside the decorator factory, and a null factory fails on the next line.
				ClientInfoFactory clientInfo = (ClientInfoFactory) ((ClientInfoModuleHolder) decoratorFactory.clientInfoFactory).clientInfoProvider.get();
				clientInfo.getClass();
				ClientInfoModule$$ExternalSyntheticLambda1 syntheticLambda = new ClientInfoModule$$ExternalSyntheticLambda1(clientInfo);
				// The lazy wrapper defers resolving decoratorFactory.lazyProvider until the
				// decorator first needs it.
				ElementsTransformer provider = ProviderHelper.lazy(decoratorFactory.lazyProvider);
				MediaConfig decoratorMediaConfig = (MediaConfig) decoratorFactory.mediaConfigProvider.get();
				ClientInfoDecorator clientInfoDecorator = new ClientInfoDecorator(syntheticLambda, provider);
				PlaybackHandlerFactory handlerFactory = (PlaybackHandlerFactory) this.playbackHandlerProvider;
				ComponentProvider secondaryHandlerProvider = handlerFactory.secondaryProvider;
				ComponentProvider componentProvider2 = handlerFactory.primaryProvider;
				// The handler factory's primary provider goes first and its secondary provider
				// second, matching the PlaybackHandler constructor.
				PlaybackResultHandler playbackHandler = new PlaybackResultHandler(componentProvider2, secondaryHandlerProvider);
				// The user session is taken as-is from the OptionalProvider instance.
				PlaybackSession userListener = (PlaybackSession) ((OptionalProvider) this.userProvider).instance;
				// The argument order must match MediaRequestFactoryImpl's constructor;
				// contextHolder here is the Android Context taken from the application context
				// holder.
				MediaRequestFactoryImpl requestFactory = new MediaRequestFactoryImpl(contextHolder, titleProvider, requestContext, config, executorProvider, clientProvider, scheduledExecutor, settingsProvider, cacheMonitor, formatSelector, mediaConfig, clock, flagsProviderGet, clientInfoDecorator, playbackHandler, userListener, configHolderProviderValue, focusListener, requestOptions, networkMonitor, requestTracker, requestDecorator, requestCounter, secondObserver);
				return requestFactory;
			}
		}
		// Reached only when the scheduler or format-selector delegate is unset.
		throw new IllegalStateException();
	}
}
