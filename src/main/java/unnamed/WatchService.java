/*
 * Creates and sends player streaming requests. The constructor checks its dependencies and reads,
 * once, the streaming access policy and two experiment flags that later shape every request.
 * createStreamRequest unpacks a playback start descriptor into arguments for buildStreamRequest.
 * That method fills a new StreamRequest, attaches a tick listener and lets each configurer adjust
 * it. requestStream sends such a request through the factory, using a server-supplied retry policy
 * with exponential backoff when one is available and a flag-driven fallback otherwise.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.request.InnerTubeProtoRequestFactory;
import com.google.android.libraries.youtube.innertube.request.InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.time.Duration;
import java.util.Collections;

import java.util.Map;
import java.util.Set;

public final class WatchService {
	public final InnerTubeProtoRequestFactory requestFactory;
	private final StreamRequestDependencies providers;
	private final RequestHeaders context;
	private final IdentityProvider identityProvider;
	/**
	 * Never null or empty, and copied into every built request.
	 */
	private final String cacheKey;
	private final AdEventDispatcher dispatcher;
	/**
	 * Computed once at construction, so later policy changes do not reach requests built by this
	 * instance.
	 */
	private final boolean segmentAccessAllowed;
	public final ExperimentValues playerResponseHolder;
	/**
	 * Selects cacheMode 3 instead of 1 in built requests.
	 */
	private final boolean prefetchEnabled;
	/**
	 * Controls whether a descriptor's start time is copied into requests.
	 */
	private final boolean tickReportingEnabled;

	public WatchService(InnerTubeProtoRequestFactory requestFactory, RequestHeaders context, StreamRequestDependencies providers, IdentityProvider identityProvider, String cacheKey, AdEventDispatcher dispatcher,
			ConfigProvider streamConfig, ExperimentValues playerResponseHolder, PlayerFlags config) {
		this.providers = providers;
		// The getClass() calls in this constructor act as null checks, so a null context, request
		// factory or dispatcher fails here with NullPointerException.
		context.getClass();
		this.context = context;
		this.identityProvider = identityProvider;
		int validationFlags = ValidationConstants.FLAGS;
		// A null or empty cache key is rejected with IllegalArgumentException.
		if (cacheKey == null || cacheKey.isEmpty()) {
			throw new IllegalArgumentException();
		}
		this.cacheKey = cacheKey;
		requestFactory.getClass();
		this.requestFactory = requestFactory;
		this.segmentAccessAllowed = isStreamingAllowed(streamConfig);
		dispatcher.getClass();
		this.dispatcher = dispatcher;
		this.playerResponseHolder = playerResponseHolder;
		boolean prefetchFlag = false;
		FlagReader runtime = config.watchFlags;
		if (runtime.readOffset + 263 >= 0) {
			boolean ready = FlagRegistry.DEFAULT.ready;
		}
		FlagState flags = FlagRegistry.DEFAULT;
		boolean ready = flags.ready;
		ConfigProvider config2 = runtime.configProvider;
		// With no config provider the flag stays false. It becomes the stored value only when flag
		// 45720768 is present with value case 1.
		if (config2 != null) {
			ExperimentConfig experiments = config2.getConfig().experimentConfig;
			if (experiments == null) {
				experiments = ExperimentConfig.DEFAULT_INSTANCE;
			}
			experiments.getClass();
			ConfigValue config3 = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45720768L);
			if (config3 != null && config3.valueCase == 1) {
				prefetchFlag = (boolean) (Boolean) config3.value;
			}
		}
		prefetchEnabled = prefetchFlag;
		FlagReader runtime2 = config.watchFlags;
		if (runtime2.readOffset + 233 >= 0) {
			boolean readyAgain = flags.ready;
		}
		boolean readyAgain = flags.ready;
		boolean tickFlag = false;
		ConfigProvider config4 = runtime2.configProvider;
		// The same pattern applies with flag 45708738; a missing provider or entry leaves tick
		// reporting off.
		if (config4 != null) {
			ExperimentConfig experiments = config4.getConfig().experimentConfig;
			if (experiments == null) {
				experiments = ExperimentConfig.DEFAULT_INSTANCE;
			}
			experiments.getClass();
			ConfigValue config5 = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45708738L);
			if (config5 != null && config5.valueCase == 1) {
				tickFlag = (boolean) (Boolean) config5.value;
			}
		}
		tickReportingEnabled = tickFlag;
	}

	/**
	 * Returns a holder with retry data built from the server's retry policy, or the empty holder
	 * when that policy's timeout is zero. When nothing is cached, resolving blocks on the config
	 * source.
	 */
	public static FlagStore resolveRetryPolicy(ExperimentValues experiments) {
		ClientConfig resolvedConfig;
		if (experiments.cachedConfig == null) {
			ProtoSource source = experiments.configSource;
			Object defaultValue = ClientConfig.DEFAULT_INSTANCE;
			ResultHolder holder = new ResultHolderImpl();
			try {
				ErrorHandlerHolder handler = ReactiveHooks.primaryReady;
				source.subscribe(holder);
			} catch (NullPointerException npe) {
				throw npe;
			} catch (Throwable t) {
				ErrorReporter.checkFatal(t);
				ReactiveHooks.onError(t);
				NullPointerException npe2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
				npe2.initCause(t);
				throw npe2;
			}
			Object value = holder.awaitResult();
			resolvedConfig = (ClientConfig) (value != null ? value : defaultValue);
		} else {
			resolvedConfig = experiments.cachedConfig;
		}
		if (resolvedConfig != null) {
			RetryConfig retryConfig = resolvedConfig.retryConfig;
			// A missing retry config or policy falls back to the corresponding default instance
			// rather than failing.
			RetryPolicy policy = (retryConfig == null ? RetryConfig.DEFAULT_INSTANCE : retryConfig).retryPolicy;
			if (policy == null) {
				policy = RetryPolicy.DEFAULT_INSTANCE;
			}
			int maxRetryTime = policy.timeoutSeconds;
			// A zero timeout means the server sent no retry policy.
			if (maxRetryTime != 0) {
				// Seconds become milliseconds, and multiplying by 1000L widens to long first so
				// large values cannot overflow int. For example, initialDelaySeconds 2 and
				// timeoutSeconds 30 pass 2000 and 30000, alongside Long.MAX_VALUE and a factor of
				// 2.0.
				ExponentialBackoff backoff = new ExponentialBackoff(policy.maxAttempts, policy.initialDelaySeconds * 1000L, Long.MAX_VALUE, maxRetryTime * 1000L, 2.0);
				RequestOptionsBuilder builderA;
				// The builder starts from 0 and only the backoff is set on it.
				RequestOptionsBuilder builderB = builderA = RequestOptions.newBuilder(0L);
				builderA.backoff = backoff;
				RequestOptions policyData = builderB.build();
				return new LazyHolder(policyData);
			}
		}
		return EmptyLazy.INSTANCE;
	}

	/**
	 * Allows streaming by default: without a client config, or when mask 4 of the image settings'
	 * presence bits is clear, the result is true. Only a present access policy with allowed false
	 * denies streaming.
	 */
	public static boolean isStreamingAllowed(ConfigProvider streamConfig) {
		ClientConfig playbackConfig = streamConfig.getConfig();
		if (playbackConfig != null) {
			ImageSettings imageSettings = playbackConfig.imageSettings;
			if (((imageSettings == null ? ImageSettings.DEFAULT_INSTANCE : imageSettings).presenceBits & 4) != 0) {
				ImageSettings settings = playbackConfig.imageSettings;
				AccessPolicy policy = (settings == null ? ImageSettings.DEFAULT_INSTANCE : settings).accessPolicy;
				return (policy == null ? AccessPolicy.DEFAULT_INSTANCE : policy).allowed;
			}
		}
		return true;
	}

	public InnerTubeRequest requestStream(StreamRequest params, ServiceListener listener) {
		FlagStore retryPolicy = resolveRetryPolicy(playerResponseHolder);
		// The server retry policy takes priority; the flag-driven path below runs only when it
		// produced no value.
		if (retryPolicy.isPresent()) {
			PlayerResponseMessage message = PlayerResponseMessage.DEFAULT_INSTANCE;
			PlayerRequestContextSetter requestBuilder = new PlayerRequestContextSetter();
			StreamingDataExtractor responseExtractor = new StreamingDataExtractor();
			Object policy = retryPolicy.get();
			return requestFactory.create(params, message, listener, requestBuilder, responseExtractor, DefaultCodecs.INSTANCE, (RequestOptions) policy, true);
		}
		PlayerResponseMessage message = PlayerResponseMessage.DEFAULT_INSTANCE;
		PlayerRequestContextSetter requestBuilder = new PlayerRequestContextSetter();
		StreamingDataExtractor responseExtractor = new StreamingDataExtractor();
		ClientConfig config = requestFactory.configHolder;
		int retryCount = config.level;
		DefaultCodecs codecSet = DefaultCodecs.INSTANCE;
		if (retryCount + 8 >= 0) {
			boolean ready = FlagRegistry.DEFAULT.ready;
		}
		boolean ready = FlagRegistry.DEFAULT.ready;
		// Stays 0 unless flag 45416536 is present with value case 2, in which case its Long value
		// is used.
		long delay = 0L;
		ConfigSource streamConfig = config.source;
		if (streamConfig != null) {
			ExperimentConfig experiments = streamConfig.getConfig().experimentConfig;
			if (experiments == null) {
				experiments = ExperimentConfig.DEFAULT_INSTANCE;
			}
			experiments.getClass();
			ConfigValue config2 = (ConfigValue) Collections.unmodifiableMap(experiments.values).get(45416536L);
			if (config2 != null && config2.valueCase == 2) {
				delay = (long) (Long) config2.value;
			}
		}
		ProtoRequestFlags notFoundPolicy = requestFactory.protoRequestFlags;
		RequestOptionsBuilder builder = RequestOptions.newBuilder(delay);
		// The fallback policy carries the supplier of the factory's proto request flag value
		// instead of a backoff.
		InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0 policy = new InnerTubeProtoRequestFactory$$ExternalSyntheticLambda0(notFoundPolicy);
		builder.flagValueSupplier = policy;
		RequestOptions policyData = builder.build();
		return requestFactory.create(params, message, listener, requestBuilder, responseExtractor, codecSet, policyData, true);
	}

	public StreamRequest createStreamRequest(PlaybackStartDescriptor descriptor, int flags, AdsSettingsMessage adsSettings, Set configurers, TickLogger listener, String extra) {
		PlaybackDescriptorMessage message = descriptor.a;
		String videoId = message.videoId;
		ByteString dataBytes = message.playbackData;
		int size = dataBytes.size();
		byte[] data;
		// Empty playback data maps to the shared empty array; otherwise the bytes are copied into
		// a fresh array of exactly that size.
		if (size == 0) {
			data = ByteArrays.EMPTY;
		} else {
			data = new byte[size];
			dataBytes.copyTo(data, 0, 0, size);
		}
		PlaybackDescriptorMessage messageRef = descriptor.a;
		String key = messageRef.cpn;
		String pltype = messageRef.pltype;
		int playbackType = messageRef.playbackType;
		boolean isLive = messageRef.live;
		int field = messageRef.presenceBits;
		// Optional fields are read only when their presence bit is set and are passed as null
		// otherwise. For example, with mask 512 clear, startTime is null and the request keeps no
		// start time.
		String adFormat = (field & 8192) != 0 ? messageRef.adFormat : null;
		boolean stitchingEnabled = messageRef.stitchingEnabled;
		Duration startTime = (field & 512) != 0 ? Duration.ofMillis(messageRef.startTimeMillis) : null;
		// From this path fallbackAd is always false.
		StreamRequest result = buildStreamRequest(videoId, data, key, pltype, playbackType, isLive, flags, adsSettings, configurers, extra, adFormat, listener, stitchingEnabled, false, startTime);
		PlaybackDescriptorMessage messageRef2 = descriptor.a;
		if (messageRef2.prefetchHint) {
			result.prefetchHint = true;
		}
		if (messageRef2.offlineHint) {
			result.offlineHint = true;
		}
		// Extra params are copied one by one into the request's own map, and an entry with the
		// same key is overwritten.
		if (!Collections.unmodifiableMap(messageRef2.extraParams).isEmpty()) {
			for (Map.Entry entry : Collections.unmodifiableMap(descriptor.a.extraParams).entrySet()) {
				String configKey = (String) entry.getKey();
				String configValue = (String) entry.getValue();
				result.getExtraParams().put(configKey, configValue);
			}
		}
		result.trackingParams = descriptor.a.trackingParams;
		return result;
	}

	public StreamRequest buildStreamRequest(String videoId, byte[] data, String cpn, String pltype, int playbackType, boolean isLive, int flags, AdsSettingsMessage adsSettings,
			Set configurers, String extra, String adFormat, TickLogger listener, boolean stitchingEnabled, boolean fallbackAd, Duration startTime) {
		AdEventDispatcher dispatcher = this.dispatcher;
		// Each request gets its own tick listener, bound to the shared dispatcher and to the given
		// logger.
		ReportingTickListener tickListener = new ReportingTickListener(dispatcher, listener);
		Identity identity = identityProvider.getIdentity();
		identity.getClass();
		StreamRequestDependencies providers = this.providers;
		// Dependencies are fetched from their providers on every call and null-checked before they
		// are used.
		TimeSource clock = (TimeSource) providers.timeSourceProvider.get();
		clock.getClass();
		Set interceptors = ((SetProvider) providers.interceptorsProvider).get();
		interceptors.getClass();
		ElementsTransformer interceptorsMap = ProviderHelper.toLazy(((ProviderWrapper) providers.lazyProvider).provider);
		interceptorsMap.getClass();
		PlayerFlags config = (PlayerFlags) providers.playerFlagsProvider.get();
		config.getClass();
		RequestHeaders context = this.context;
		boolean segmentAllowed = segmentAccessAllowed;
		StreamRequest params = new StreamRequest(context, identity, segmentAllowed, clock, interceptors, interceptorsMap, config);
		params.cacheKey = cacheKey;
		params.eventListener = tickListener;
		// 3 when the prefetch flag was on at construction, otherwise 1.
		params.cacheMode = true == prefetchEnabled ? 3 : 1;
		params.playbackData = data;
		params.videoId = videoId;
		params.live = isLive;
		params.pltype = pltype;
		params.playbackType = playbackType;
		params.requestFlags = flags;
		params.adsSettings = adsSettings;
		params.cpn = cpn;
		params.adFormat = adFormat;
		// A newly built request is never a retry and never carries a cached response.
		params.isRetry = false;
		params.stitchingEnabled = stitchingEnabled;
		params.cachedResponse = null;
		params.fallbackAd = fallbackAd;
		params.extra = extra;
		// The start time is set only when it is given and the tick flag read at construction is
		// on; otherwise the request keeps its own default.
		if (startTime != null && tickReportingEnabled) {
			params.startTime = startTime;
		}
		// Configurers run last, in the set's iteration order, so they can override any value set
		// above.
		java.util.Iterator iterator = configurers.iterator();
		while (iterator.hasNext()) {
			StreamRequestConfigurer configurer = (StreamRequestConfigurer) iterator.next();
			configurer.configure(params);
		}
		return params;
	}
}
