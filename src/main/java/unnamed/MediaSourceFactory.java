/*
 * Builds the segment fetcher used for streaming, or returns null when no usable streaming config
 * exists. get() resolves its dependencies in a fixed order. It reads ProviderHolder2 and
 * OptionalProvider wrappers directly and throws IllegalStateException when a required delegate is
 * unset. The streaming config comes from the client config store, and a null config or an empty
 * endpoint name yields null. An experiment flag in the track media context can switch to a
 * SimpleSegmentFetcher. Otherwise a SegmentFetcher is assembled from the config's retry, timeout,
 * format and threshold values plus a lambda that captures the request-side dependencies.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.media.MedialibModule$$ExternalSyntheticLambda10;
import com.google.protobuf.Internal;

import java.util.Collections;
import java.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class MediaSourceFactory implements Factory
{
	/**
	 * get() casts many of these fields to concrete wrapper or factory classes (ProviderHolder2,
	 * OptionalProvider, RequestContextFactory, ConfigResolverFactory and others), so wiring a
	 * provider of another class makes get() throw ClassCastException.
	 */
	private final ComponentProvider configHolderProvider;
	private final ComponentProvider executorProvider;
	private final ComponentProvider scheduledExecutorProvider;
	private final ComponentProvider retryExecutorProvider;
	private final ComponentProvider sessionProvider;
	private final ComponentProvider loggerProvider;
	private final ComponentProvider titleProvider;
	private final ComponentProvider mediaRequestProvider;
	private final ComponentProvider playerConfigSupplierProvider;
	private final ComponentProvider configResolverProvider;
	private final ComponentProvider streamStateProvider;
	private final ComponentProvider presenterProvider;
	private final ComponentProvider cacheProvider;
	private final ComponentProvider clockProvider;
	private final ComponentProvider bufferProvider;
	private final ComponentProvider analyticsProvider;
	private final ComponentProvider trackProvider;
	private final ComponentProvider formatProvider;
	private final ComponentProvider listenerProvider;
	private final ComponentProvider errorProvider;
	private final ComponentProvider timingProvider;
	private final ComponentProvider serializerProvider;

	public MediaSourceFactory(ComponentProvider configHolderProvider, ComponentProvider executorProvider, ComponentProvider scheduledExecutorProvider, ComponentProvider retryExecutorProvider, ComponentProvider sessionProvider, ComponentProvider loggerProvider, ComponentProvider titleProvider, ComponentProvider mediaRequestProvider, ComponentProvider playerConfigSupplierProvider, ComponentProvider configResolverProvider, ComponentProvider streamStateProvider, ComponentProvider presenterProvider, ComponentProvider cacheProvider, ComponentProvider clockProvider, ComponentProvider bufferProvider, ComponentProvider analyticsProvider, ComponentProvider trackProvider, ComponentProvider formatProvider, ComponentProvider listenerProvider, ComponentProvider errorProvider, ComponentProvider timingProvider, ComponentProvider serializerProvider)
	{
		this.configHolderProvider = configHolderProvider;
		this.executorProvider = executorProvider;
		this.scheduledExecutorProvider = scheduledExecutorProvider;
		this.retryExecutorProvider = retryExecutorProvider;
		this.sessionProvider = sessionProvider;
		this.loggerProvider = loggerProvider;
		this.titleProvider = titleProvider;
		this.mediaRequestProvider = mediaRequestProvider;
		this.playerConfigSupplierProvider = playerConfigSupplierProvider;
		this.configResolverProvider = configResolverProvider;
		this.streamStateProvider = streamStateProvider;
		this.presenterProvider = presenterProvider;
		this.cacheProvider = cacheProvider;
		this.clockProvider = clockProvider;
		this.bufferProvider = bufferProvider;
		this.analyticsProvider = analyticsProvider;
		this.trackProvider = trackProvider;
		this.formatProvider = formatProvider;
		this.listenerProvider = listenerProvider;
		this.errorProvider = errorProvider;
		this.timingProvider = timingProvider;
		this.serializerProvider = serializerProvider;
	}

	@Override
	public final Object get()
	{
		ContextHolder contextHolder = ((AppComponent) this.configHolderProvider).contextHolder;
		ComponentProvider executorDelegate = ((ProviderHolder2) this.executorProvider).delegate;
		// Each delegate check nests the next step; an unset delegate at any level falls through to
		// the IllegalStateException at the end of get(), so no fetcher is built from a partial set
		// of dependencies.
		if (executorDelegate != null)
		{
			Executor executorProviderValue = (Executor) executorDelegate.get();
			ComponentProvider scheduledExecutorDelegate = ((ProviderHolder2) this.scheduledExecutorProvider).delegate;
			if (scheduledExecutorDelegate != null)
			{
				ScheduledExecutorService scheduledExecutorValue = (ScheduledExecutorService) scheduledExecutorDelegate.get();
				ComponentProvider retryExecutorDelegate = ((ProviderHolder2) this.retryExecutorProvider).delegate;
				if (retryExecutorDelegate != null)
				{
					ScheduledExecutorService retryExecutorValue = (ScheduledExecutorService) retryExecutorDelegate.get();
					// This Clock3 is the clock later handed to SegmentFetcher.
					Clock3 clock = (Clock3) this.sessionProvider.get();

					ComponentProvider formatSelectorDelegate = ((ProviderHolder2) this.loggerProvider).delegate;
					if (formatSelectorDelegate != null)
					{
						FormatSelector formatSelector = (FormatSelector) formatSelectorDelegate.get();
						// This local String shadows the field formatProvider; the bare name below
						// means this string, and the field is only reached as this.formatProvider.
						String formatProvider = (String) this.titleProvider.get();
						RequestContextFactory requestContextFactory = (RequestContextFactory) this.mediaRequestProvider;
						// The Optional is read straight from the OptionalProvider's instance
						// field, and a fresh RequestContext is built from the same pieces
						// RequestContextFactory holds.
						Optional defaultConfigProvider = (Optional) ((OptionalProvider) requestContextFactory.optionalProvider).instance;
						MediaConfig defaultConfig = (MediaConfig) requestContextFactory.mediaConfigProvider.get();
						RequestContext requestContext = new RequestContext(requestContextFactory.primaryProvider, requestContextFactory.secondaryProvider, defaultConfigProvider, defaultConfig);
						PlayerConfigModel.PlayerConfigSupplier playerConfigSupplier = (PlayerConfigModel.PlayerConfigSupplier) this.playerConfigSupplierProvider.get();
						ConfigResolverFactory configResolverFactory = (ConfigResolverFactory) this.configResolverProvider;
						// orElse takes a value, so the DefaultConfigResolver is fetched from its
						// provider on every call, even when a configured resolver is present.
						ConfigResolver configResolverProviderValue = (ConfigResolver) ((Optional) ((OptionalProvider) configResolverFactory.configProvider).instance).orElse((DefaultConfigResolver) configResolverFactory.defaultConfigProvider.get());
						// getClass() dereferences the resolver, so a null resolver fails here with
						// NullPointerException.
						configResolverProviderValue.getClass();
						ComponentProvider streamStateProviderValue = ((ProviderHolder2) ((ConfigStoreFactory) this.streamStateProvider).storeProvider).delegate;
						// Unlike the nested delegate checks above, an unset config-store delegate
						// throws at once.
						if (streamStateProviderValue == null)
						{
							throw new IllegalStateException();
						}
						ClientConfig clientConfig = ((ConfigStore) streamStateProviderValue.get()).getConfig();
						// Ends null when there is no client config or its presence bit is clear; a
						// present but null message is replaced with
						// StreamingConfig.DEFAULT_INSTANCE, so a set bit never yields null.
						StreamingConfig streamingConfig;
						if (clientConfig != null)
						{
							// Bit 29 marks the streaming config as present
							if (((clientConfig.mediaSettings == null ? MediaSettings.DEFAULT_INSTANCE : clientConfig.mediaSettings).presenceBits & (1 << 29)) != 0)
							{
								streamingConfig = (clientConfig.mediaSettings == null ? MediaSettings.DEFAULT_INSTANCE : clientConfig.mediaSettings).streamingConfig;
								if (streamingConfig == null)
								{
									streamingConfig = StreamingConfig.DEFAULT_INSTANCE;
								}
							}
							else
							{
								streamingConfig = null;
							}
						}
						else
						{
							streamingConfig = null;
						}
						// A null StreamingEndpoints result is tolerated and becomes an empty entry
						// list when the fetcher is built.
						StreamingEndpoints presenterProviderValue = MediaModuleSupport.getStreamingEndpoints((ExperimentValues) ((ExperimentValuesFactory) this.presenterProvider).valuesProvider.get());
						// Kept as a Provider so the SegmentDownloader is only requested when a
						// SegmentFetcher is actually constructed.
						Provider playerConfig = this.cacheProvider;
						PlaybackTracker clockProviderValue = (PlaybackTracker) this.clockProvider.get();
						ComponentProvider dependencies = this.bufferProvider;
						ComponentProvider eventSinkProvider = this.analyticsProvider;
						StreamDependencies streamDependencies = ((StreamDependenciesFactory) dependencies).get();
						StreamEventSink eventSink = (StreamEventSink) eventSinkProvider.get();
						// This media context carries the experiment flags checked below and is also
						// passed to the fetcher.
						CacheContext formatValue = (CacheContext) this.trackProvider.get();

						ComponentProvider errorProviderValue = ((ProviderHolder2) this.formatProvider).delegate;
						if (errorProviderValue != null)
						{
							Backend backendValue = (Backend) errorProviderValue.get();
							// Both values are taken as-is from OptionalProvider.instance;
							// sessionId is dereferenced only on the SimpleSegmentFetcher path.
							PlaybackSession playbackSessionValue = (PlaybackSession) ((OptionalProvider) this.listenerProvider).instance;
							PlaybackSessionDescriptor sessionId = (PlaybackSessionDescriptor) ((OptionalProvider) this.errorProvider).instance;

							ComponentProvider sessionIdValue = ((ProviderHolder2) this.timingProvider).delegate;
							if (sessionIdValue != null)
							{
								ErrorLogger errorLogger = (ErrorLogger) sessionIdValue.get();

								// The transport channel is fetched and dereferenced but not kept,
								// so an unset delegate or a null channel fails before any fetcher
								// is chosen.
								ComponentProvider transportDelegate = ((ProviderHolder2) ((TransportFactory) this.serializerProvider).delegateProvider).delegate;
								if (transportDelegate == null)
								{
									throw new IllegalStateException();
								}

								((TransportChannel) ((TransportComponent) transportDelegate.get()).channelProvider.get()).getClass();
								SegmentFetcher pipedAvSegmentParser;
								// Both a non-null config and a non-empty endpoint name are
								// required; otherwise get() returns null rather than throwing, so
								// callers must handle a null fetcher.
								if (streamingConfig != null && !streamingConfig.endpointName.isEmpty())
								{
									ExperimentAccessor experimentAccessor = formatValue.mediaExperiments;
									if (experimentAccessor.offset + 4 >= 0)
									{
										boolean enabled = ExperimentFlags.flags.enabled;
									}
									boolean enabled = ExperimentFlags.flags.enabled;
									ExperimentValues experimentValues = experimentAccessor.experimentValues;
									if (experimentValues != null)
									{
										ClientConfig experimentConfig;
										// The cached ClientConfig wins when present; otherwise
										// the source is subscribed into a ResultHolderImpl whose
										// result is read right away, and a null result falls back
										// to ClientConfig.DEFAULT_INSTANCE.
										if (experimentValues.cachedConfig == null)
										{
											ProtoSource protoSource = experimentValues.configSource;
											ClientConfig defaultExperimentConfig = ClientConfig.DEFAULT_INSTANCE;
											ResultHolder resultHolder = new ResultHolderImpl();
											protoSource.subscribe(resultHolder);
											Object result = resultHolder.getResult();
											experimentConfig = (ClientConfig) (result != null ? result : defaultExperimentConfig);
										}
										else
										{
											experimentConfig = experimentValues.cachedConfig;
										}
										FlagSet flagSet = experimentConfig.flagSet;
										if (flagSet == null)
										{
											flagSet = FlagSet.DEFAULT_INSTANCE;
										}
										flagSet.getClass();
										// The flag is looked up in an unmodifiable view of the
										// flag map; a missing entry, a value case other than 1, or
										// false keeps the SegmentFetcher path.
										ConfigValue configValue = (ConfigValue) Collections.unmodifiableMap(flagSet.values).get(45812092L);
										// Experiment flag switches to the simple fetcher
										if (configValue != null && (configValue.valueCase == 1 && (Boolean) configValue.value))
										{
											// The ExecutorWrapper is built and discarded, and the
											// getClass() calls throw on null inputs; the returned
											// SimpleSegmentFetcher takes none of these values.
											new ExecutorWrapper(scheduledExecutorValue);
											sessionId.getClass();
											errorLogger.getClass();
											formatValue.getClass();
											scheduledExecutorValue.getClass();
											playerConfigSupplier.getClass();
											clockProviderValue.getClass();
											return new SimpleSegmentFetcher();
										}
									}
									// A negative retry count is clamped to zero: -2 becomes 0 and
									// 3 stays 3.
									int pipedAvSegmentDownload = Math.max(streamingConfig.retryCount, 0);
									// Multiplying by 1000L converts seconds to milliseconds in
									// long arithmetic, so 30 becomes 30000L without int overflow.
									long maxLivestreamOffset = streamingConfig.timeoutSeconds * 1000L;

									// Each raw format-type value is converted by
									// StreamingConfig.formatTypesConverter and its code is added;
									// repeated codes collapse into one set entry.
									Set representationHashSet = new HashSet<>();
									Internal.IntList formatTypes = streamingConfig.formatTypes;
									Internal.ListAdapter formatTypeView = new Internal.ListAdapter(formatTypes, StreamingConfig.formatTypesConverter);
									for (Object obj : ((Iterable) formatTypeView))
									{
										representationHashSet.add(((MediaFormatType) obj).code);
									}
									// The lambda captures the request-side dependencies together
									// with the clamped retry count and the millisecond timeout,
									// and SegmentFetcher receives it as its first argument.
									MedialibModule$$ExternalSyntheticLambda10 lambda = new MedialibModule$$ExternalSyntheticLambda10(formatProvider, requestContext, executorProviderValue, configResolverProviderValue, streamingConfig, streamDependencies, eventSink, formatValue, backendValue, playbackSessionValue, pipedAvSegmentDownload, maxLivestreamOffset);
									String endpointName = streamingConfig.endpointName;
									List pipedAdLayout = presenterProviderValue == null ? new ArrayList<>() : presenterProviderValue.entries;
									// useSecondaryExecutor true selects the retry executor, and
									// false selects the scheduled executor.
									ScheduledExecutorService fetchExecutor = true != streamingConfig.useSecondaryExecutor ? scheduledExecutorValue : retryExecutorValue;
									SegmentDownloader pipedMainContent = (SegmentDownloader) playerConfig.get();
									int defaultValue = SegmentFetcherDefaults.defaultValue;
									int minBufferLength = streamingConfig.firstThreshold;
									int segmentDownloadRetryCount = streamingConfig.secondThreshold;
									pipedAvSegmentParser = new SegmentFetcher(lambda, endpointName, pipedAdLayout, clock, fetchExecutor, pipedMainContent, minBufferLength, formatValue, segmentDownloadRetryCount);
								}
								else
								{
									pipedAvSegmentParser = null;
								}
								return pipedAvSegmentParser;
							}
						}
					}
				}
			}
		}
		// Reached only when one of the nested delegates above is unset.
		throw new IllegalStateException();
	}
}
