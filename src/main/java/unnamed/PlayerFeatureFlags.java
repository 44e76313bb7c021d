/*
 * Answers a playback host's questions about feature switches and numeric limits by looking up
 * numeric keys in config maps, and falls back to fixed defaults when a group, config, map or entry
 * is absent. Each getter first checks the volatile cache and answers from it when it is set.
 * Otherwise the getter reads one flag group, primary or secondary, either through its client
 * config or through its snapshot source; the client-config route may block until the config stream
 * yields a first value. Entries are read as booleans when valueCase is 1 and as longs when it is
 * 2, and any other case leaves the default. The constructor decides once, from a boolean entry,
 * whether to build the cache and subscribe a CachedFlagUpdater to the mapped config stream;
 * otherwise this class never assigns cache and every call does a fresh lookup.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

import java.util.Collections;

/**
 * Most getters share one shape: read cache once into a local, return its field if non-null, else
 * look up a single key and return false, 0 or the stated default when nothing usable is found.
 * isAv1DecoderEnabled and isVideoHdrSupported instead read typed experiment flags, and the AV1
 * check also consults the active player.
 */
public final class PlayerFeatureFlags implements PlaybackHost {
	/**
	 * Supplies playerConfig, whose flag groups and client config back every uncached lookup, and
	 * activePlayer, which only the AV1 check uses.
	 */
	public final PlayerDependencies player;
	public final RenderCounters config;
	/**
	 * Null unless the constructor found the feature enabled. Each getter reads it exactly once
	 * into a local, so one call answers from a single object even if another thread swaps the
	 * reference mid-call.
	 */
	public volatile CachedPlayerFlags cache;
	/** Decoder settings that replace the flags' while set (null: the flags are read). */
	public volatile DecoderConfigOverrides configOverrides;
	/** The MediaCodec engine's switches that replace the flags' while set (null: the flags are read). */
	public volatile FeatureOverrides overrides;
	/** Where a decoder waiting for a valid surface reports the surface it got. */
	public final SurfaceReporter sessionCallback = new SurfaceReporter();
	/**
	 * True only when the primary group's client config holds a boolean entry that is true under
	 * the constructor's key. A null client config, a missing entry or a non-boolean entry all give
	 * false, and the value is fixed for the object's life.
	 */
	public final boolean enabled;

	/**
	 * Works in a fixed order: decide enabled from one boolean entry, then, only if enabled, build
	 * the cache and subscribe to config updates. Reading that entry may block the constructing
	 * thread when no cached config exists yet.
	 */
	public PlayerFeatureFlags(PlayerDependencies player, RenderCounters config) {
		this.player = player;
		this.config = config;
		CacheContext context = player.playerConfig;
		FlagGroup primaryFlags = context.primaryFlags;
		if (primaryFlags.booleanFlagOffset + 513 >= 0) {
			boolean picked = FlagRegistry.instance.loaded;
		}
		boolean picked = FlagRegistry.instance.loaded;
		boolean isEnabled = false;
		ClientContext clientContext = primaryFlags.clientConfig;
		// With no client config the lookup is skipped and isEnabled keeps its false default.
		if (clientContext != null) {
			ConfigMap configMap;

			ClientConfig data;

			// A config already held in cachedConfig is used directly, so the blocking path below
			// is taken only while cachedConfig is null.
			if (clientContext.cachedConfig != null) {
				data = clientContext.cachedConfig;
			} else {
				// Block until the config stream emits its first value.
				RxObservable stream = clientContext.configStream;
				RxBlockingBaseObserver first = new RxBlockingFirstObserver();
				try {
					RxBiFunction subscribeHook = RxStreamHooks.t;
					stream.e(first);
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable e) {
					RxFatalErrors.a(e);
					RxStreamHooks.a(e);
					NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					e1.initCause(e);
					throw e1;
				}
				// The stream may complete without a value; the null result is then replaced by
				// ClientConfig.DEFAULT, so later reads never see null.
				Object result = first.e();
				data = (ClientConfig) (result != null ? result : ClientConfig.DEFAULT);
			}
			// A config without a map reads as ConfigMap.DEFAULT, so the lookup below still runs
			// against a map object.
			if (data.configMap != null) {
				configMap = data.configMap;
			} else {
				configMap = ConfigMap.DEFAULT;
			}

			// The lookup goes through an unmodifiable view of values; a key with no entry yields
			// null and is handled by the check below.
			ConfigValue value = (ConfigValue) Collections.unmodifiableMap(configMap.values).get(45856429L);

			// Only valueCase 1 is read and cast to boolean; an entry of another case leaves
			// isEnabled false instead of reaching the cast.
			if ((value != null) && (value.valueCase == 1)) {
				isEnabled = (boolean) value.value;
			}
		}
		this.enabled = isEnabled;
		if (enabled) {
			// The cache is built from the context before the subscription starts, so getters
			// already have a non-null cache when the constructor returns.
			cache = new CachedPlayerFlags(context);

			// Keep the cached flags in sync with later config updates.
			ClientContext targetSink = context.clientConfig;
			// FlagConfigMapper is applied to each value of context.clientConfig's stream through
			// RxObservableMap. This reads context.clientConfig, whereas the enabled check above
			// read primaryFlags.clientConfig.
			FlagConfigMapper source = new FlagConfigMapper();

			RxObservableMap mapped = new RxObservableMap(targetSink.configStream, source);
			RxMapper hook = RxStreamHooks.l;

			// The mapped stream is wrapped in RxObservableDistinctUntilChanged together with
			// RxObjectHelper.a before anything subscribes to it.
			RxObservableDistinctUntilChanged observed = new RxObservableDistinctUntilChanged(mapped, RxObjectHelper.a);
			hook = RxStreamHooks.l;

			// CachedFlagUpdater receives this instance and becomes the value handler of an
			// RxLambdaObserver whose other two handlers are RxCoreFunctions.e and
			// RxCoreFunctions.c.
			CachedFlagUpdater value = new CachedFlagUpdater(this);
			RxLambdaObserver subscriber = new RxLambdaObserver(value, RxCoreFunctions.e, RxCoreFunctions.c);
			try {
				RxBiFunction subscribeHook = RxStreamHooks.t;
				RxBiPredicate scheduler = observed.b;
				// The observer chain is built and attached here without being stored in any field
				// of this class.
				RxObservableDistinctUntilChangedObserver parent = new RxObservableDistinctUntilChangedObserver(subscriber, scheduler);
				observed.a.i(parent);
			} catch (NullPointerException e) {
				throw e;
			} catch (Throwable e) {
				RxFatalErrors.a(e);
				RxStreamHooks.a(e);
				NullPointerException e2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
				e2.initCause(e);
				throw e2;
			}
		}
	}

	@Override
	public final float getMaxPlaybackSpeed() {
		CachedPlayerFlags cached = cache;
		// A set cache wins outright; while it is non-null the config is not consulted at all.
		if (cached != null) return cached.maxPlaybackSpeed;
		FlagGroup hostCond = player.playerConfig.primaryFlags;
		if (hostCond.longFlagOffset + 6 >= 0) {
			boolean vc = FlagRegistry.instance.loaded;
		}
		boolean vc = FlagRegistry.instance.loaded;
		// Reads the primary group's snapshot source rather than its client config, so no stream
		// subscription happens here. A null source leaves v at 0, which then triggers the
		// fallback.
		FlagSnapshotSource snapshotSource = hostCond.snapshotSource;
		long v = 0;
		if (snapshotSource != null) {
			ConfigMap configMap = snapshotSource.snapshot().configMap;
			if (configMap == null) configMap = ConfigMap.DEFAULT;
			ConfigValue value = (ConfigValue) Collections.unmodifiableMap(configMap.values).get(45368594L);
			// valueCase 2 marks a long entry; a boolean entry under this key is ignored and v
			// stays 0.
			if (value != null && value.valueCase == 2) {
				v = (long) value.value;
			}
		}
		// The long widens to float: a stored 2 returns 2.0f, and very large values round, for
		// example 16777217 becomes 16777216.0f.
		if (v > 0) return v;
		// Missing or non-positive values fall back to 999.
		return 999;
	}

	/**
	 * Reads a long from the secondary group's client config. This may block on the stream's first
	 * value when nothing is cached, and it gives 0 when the group has no client config or no long
	 * entry.
	 */
	@Override
	public final int getDecoderThreadCount() {
		CachedPlayerFlags cached = cache;
		if (cached != null) return cached.decoderThreadCount;
		FlagGroup logProvider = player.playerConfig.secondaryFlags;
		if (logProvider.longFlagOffset + 39 >= 0) {
			boolean behaviorConfig = FlagRegistry.instance.loaded;
		}
		boolean behaviorConfig = FlagRegistry.instance.loaded;
		ClientContext clientContext = logProvider.clientConfig;
		long tracer = 0;
		if (clientContext != null) {
			ConfigMap configMap;

			ClientConfig data;

			// Same cached-or-blocking config read as in the constructor.
			if (clientContext.cachedConfig != null) {
				data = clientContext.cachedConfig;
			} else {
				RxObservable stream = clientContext.configStream;
				RxBlockingBaseObserver first = new RxBlockingFirstObserver();
				try {
					RxBiFunction subscribeHook = RxStreamHooks.t;
					stream.e(first);
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable e) {
					RxFatalErrors.a(e);
					RxStreamHooks.a(e);
					NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					e1.initCause(e);
					throw e1;
				}
				Object result = first.e();
				data = (ClientConfig) (result != null ? result : ClientConfig.DEFAULT);
			}
			if (data.configMap != null) {
				configMap = data.configMap;
			} else {
				configMap = ConfigMap.DEFAULT;
			}

			ConfigValue value = (ConfigValue) Collections.unmodifiableMap(configMap.values).get(45652234L);

			if ((value != null) && (value.valueCase == 2)) {
				tracer = (long) value.value;
			}
		}
		// The narrowing cast keeps the low 32 bits: 8 stays 8, 4294967304 also becomes 8, and
		// 2147483648 becomes -2147483648.
		return (int) tracer;
	}

	/**
	 * Same lookup as getDecoderThreadCount but in the primary group and under its own key, with
	 * the same int narrowing of the long.
	 */
	@Override
	public final int getSurfaceCount() {
		CachedPlayerFlags cached = cache;
		if (cached != null) return cached.surfaceCount;
		FlagGroup logProvider = player.playerConfig.primaryFlags;
		if (logProvider.longFlagOffset + 51 >= 0) {
			boolean behaviorConfig = FlagRegistry.instance.loaded;
		}
		boolean behaviorConfig = FlagRegistry.instance.loaded;
		ClientContext clientContext = logProvider.clientConfig;
		long tracer = 0;
		if (clientContext != null) {
			ConfigMap configMap;

			ClientConfig data;

			if (clientContext.cachedConfig != null) {
				data = clientContext.cachedConfig;
			} else {
				RxObservable stream = clientContext.configStream;
				RxBlockingBaseObserver first = new RxBlockingFirstObserver();
				try {
					RxBiFunction subscribeHook = RxStreamHooks.t;
					stream.e(first);
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable e) {
					RxFatalErrors.a(e);
					RxStreamHooks.a(e);
					NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					e1.initCause(e);
					throw e1;
				}
				Object result = first.e();
				data = (ClientConfig) (result != null ? result : ClientConfig.DEFAULT);
			}
			if (data.configMap != null) {
				configMap = data.configMap;
			} else {
				configMap = ConfigMap.DEFAULT;
			}

			ConfigValue value = (ConfigValue) Collections.unmodifiableMap(configMap.values).get(45791378L);

			if ((value != null) && (value.valueCase == 2)) {
				tracer = (long) value.value;
			}
		}
		return (int) tracer;
	}

	/**
	 * Primary-group long lookup returned without narrowing, so the full long range survives. A
	 * result of 0 means no config, no entry or a non-long entry.
	 */
	@Override
	public final long getBufferSizeBytes() {
		CachedPlayerFlags cached = cache;
		if (cached != null) return cached.bufferSizeBytes;
		FlagGroup logProvider = player.playerConfig.primaryFlags;
		if (logProvider.longFlagOffset + 52 >= 0) {
			boolean behaviorConfig = FlagRegistry.instance.loaded;
		}
		boolean behaviorConfig = FlagRegistry.instance.loaded;
		ClientContext clientContext = logProvider.clientConfig;
		long tracer = 0;
		if (clientContext != null) {
			ConfigMap configMap;

			ClientConfig data;

			if (clientContext.cachedConfig != null) {
				data = clientContext.cachedConfig;
			} else {
				RxObservable stream = clientContext.configStream;
				RxBlockingBaseObserver first = new RxBlockingFirstObserver();
				try {
					RxBiFunction subscribeHook = RxStreamHooks.t;
					stream.e(first);
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable e) {
					RxFatalErrors.a(e);
					RxStreamHooks.a(e);
					NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					e1.initCause(e);
					throw e1;
				}
				Object result = first.e();
				data = (ClientConfig) (result != null ? result : ClientConfig.DEFAULT);
			}
			if (data.configMap != null) {
				configMap = data.configMap;
			} else {
				configMap = ConfigMap.DEFAULT;
			}

			ConfigValue value = (ConfigValue) Collections.unmodifiableMap(configMap.values).get(45792995L);

			if ((value != null) && (value.valueCase == 2)) {
				tracer = (long) value.value;
			}
		}
		return tracer;
	}

	/**
	 * Boolean switch from the primary group's client config; false whenever the group has no
	 * client config or the key holds no boolean entry.
	 */
	@Override
	public final boolean isPrewarmEnabled() {
		CachedPlayerFlags cached = cache;
		if (cached != null) return cached.prewarmEnabled;
		FlagGroup logProvider = player.playerConfig.primaryFlags;
		if (logProvider.booleanFlagOffset + 418 >= 0) {
			boolean behaviorConfig = FlagRegistry.instance.loaded;
		}
		boolean behaviorConfig = FlagRegistry.instance.loaded;
		ClientContext clientContext = logProvider.clientConfig;

		if (clientContext != null) {
			ConfigMap configMap;

			ClientConfig data;

			if (clientContext.cachedConfig != null) {
				data = clientContext.cachedConfig;
			} else {
				RxObservable stream = clientContext.configStream;
				RxBlockingBaseObserver first = new RxBlockingFirstObserver();
				try {
					RxBiFunction subscribeHook = RxStreamHooks.t;
					stream.e(first);
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable e) {
					RxFatalErrors.a(e);
					RxStreamHooks.a(e);
					NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					e1.initCause(e);
					throw e1;
				}
				Object result = first.e();
				data = (ClientConfig) (result != null ? result : ClientConfig.DEFAULT);
			}

			if (data.configMap != null) {
				configMap = data.configMap;
			} else {
				configMap = ConfigMap.DEFAULT;
			}

			ConfigValue value = (ConfigValue) Collections.unmodifiableMap(configMap.values).get(45793958L);

			// Returns the stored value as is, so an explicit false entry and a missing entry both
			// end as false.
			if ((value != null) && (value.valueCase == 1)) {
				return (boolean) value.value;
			}
		}
		return false;
	}

	/**
	 * Same boolean lookup as isPrewarmEnabled, in the primary group's client config under its own
	 * key.
	 */
	@Override
	public final boolean isPrefetchEnabled() {
		CachedPlayerFlags cached = cache;
		if (cached != null) return cached.prefetchEnabled;
		FlagGroup logProvider = player.playerConfig.primaryFlags;
		if (logProvider.booleanFlagOffset + 484 >= 0) {
			boolean behaviorConfig = FlagRegistry.instance.loaded;
		}
		boolean behaviorConfig = FlagRegistry.instance.loaded;
		ClientContext clientContext = logProvider.clientConfig;

		if (clientContext != null) {
			ConfigMap configMap;

			ClientConfig data;

			if (clientContext.cachedConfig != null) {
				data = clientContext.cachedConfig;
			} else {
				RxObservable stream = clientContext.configStream;
				RxBlockingBaseObserver first = new RxBlockingFirstObserver();
				try {
					RxBiFunction subscribeHook = RxStreamHooks.t;
					stream.e(first);
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable e) {
					RxFatalErrors.a(e);
					RxStreamHooks.a(e);
					NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					e1.initCause(e);
					throw e1;
				}
				Object result = first.e();
				data = (ClientConfig) (result != null ? result : ClientConfig.DEFAULT);
			}

			if (data.configMap != null) {
				configMap = data.configMap;
			} else {
				configMap = ConfigMap.DEFAULT;
			}

			ConfigValue value = (ConfigValue) Collections.unmodifiableMap(configMap.values).get(45838557L);

			if ((value != null) && (value.valueCase == 1)) {
				return (boolean) value.value;
			}
		}
		return false;
	}

	/**
	 * Primary-group boolean read through the client config, with the same cache-first order and
	 * false default as the other switches.
	 */
	@Override
	public final boolean isSeamlessEnabled() {
		CachedPlayerFlags cached = cache;
		if (cached != null) return cached.seamlessEnabled;
		FlagGroup logProvider = player.playerConfig.primaryFlags;
		if (logProvider.booleanFlagOffset + 503 >= 0) {
			boolean behaviorConfig = FlagRegistry.instance.loaded;
		}
		boolean behaviorConfig = FlagRegistry.instance.loaded;
		ClientContext clientContext = logProvider.clientConfig;

		if (clientContext != null) {
			ConfigMap configMap;

			ClientConfig data;

			if (clientContext.cachedConfig != null) {
				data = clientContext.cachedConfig;
			} else {
				RxObservable stream = clientContext.configStream;
				RxBlockingBaseObserver first = new RxBlockingFirstObserver();
				try {
					RxBiFunction subscribeHook = RxStreamHooks.t;
					stream.e(first);
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable e) {
					RxFatalErrors.a(e);
					RxStreamHooks.a(e);
					NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					e1.initCause(e);
					throw e1;
				}
				Object result = first.e();
				data = (ClientConfig) (result != null ? result : ClientConfig.DEFAULT);
			}

			if (data.configMap != null) {
				configMap = data.configMap;
			} else {
				configMap = ConfigMap.DEFAULT;
			}

			ConfigValue value = (ConfigValue) Collections.unmodifiableMap(configMap.values).get(45849092L);

			if ((value != null) && (value.valueCase == 1)) {
				return (boolean) value.value;
			}
		}
		return false;
	}

	/**
	 * Another primary-group client-config boolean; it may block on the first stream value when no
	 * config is cached yet.
	 */
	@Override
	public final boolean isTunnelingEnabled() {
		CachedPlayerFlags cached = cache;
		if (cached != null) return cached.tunnelingEnabled;
		FlagGroup logProvider = player.playerConfig.primaryFlags;
		if (logProvider.booleanFlagOffset + 540 >= 0) {
			boolean behaviorConfig = FlagRegistry.instance.loaded;
		}
		boolean behaviorConfig = FlagRegistry.instance.loaded;
		ClientContext clientContext = logProvider.clientConfig;

		if (clientContext != null) {
			ConfigMap configMap;

			ClientConfig data;

			if (clientContext.cachedConfig != null) {
				data = clientContext.cachedConfig;
			} else {
				RxObservable stream = clientContext.configStream;
				RxBlockingBaseObserver first = new RxBlockingFirstObserver();
				try {
					RxBiFunction subscribeHook = RxStreamHooks.t;
					stream.e(first);
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable e) {
					RxFatalErrors.a(e);
					RxStreamHooks.a(e);
					NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					e1.initCause(e);
					throw e1;
				}
				Object result = first.e();
				data = (ClientConfig) (result != null ? result : ClientConfig.DEFAULT);
			}

			if (data.configMap != null) {
				configMap = data.configMap;
			} else {
				configMap = ConfigMap.DEFAULT;
			}

			ConfigValue value = (ConfigValue) Collections.unmodifiableMap(configMap.values).get(45863098L);

			if ((value != null) && (value.valueCase == 1)) {
				return (boolean) value.value;
			}
		}
		return false;
	}

	/**
	 * Boolean switch read through the secondary group's snapshot source rather than its client
	 * config, so no stream subscription happens in this method.
	 */
	@Override
	public final boolean isAudioOffloadEnabled() {
		CachedPlayerFlags cached = cache;
		if (cached != null) return cached.audioOffloadEnabled;
		FlagGroup logProvider = player.playerConfig.secondaryFlags;
		if (logProvider.booleanFlagOffset + 379 >= 0) {
			boolean behaviorConfig = FlagRegistry.instance.loaded;
		}
		boolean behaviorConfig = FlagRegistry.instance.loaded;
		FlagSnapshotSource snapshotSource = logProvider.snapshotSource;

		if (snapshotSource != null) {
			ConfigMap configMap = snapshotSource.snapshot().configMap;

			if (configMap == null) {
				configMap = ConfigMap.DEFAULT;
			}

			ConfigValue value = (ConfigValue) Collections.unmodifiableMap(configMap.values).get(45831385L);

			// Only a boolean entry is returned; a long under this key falls through to false.
			if ((value != null) && (value.valueCase == 1)) {
				return (boolean) value.value;
			}
		}
		return false;
	}

	/**
	 * Secondary-group snapshot lookup like isAudioOffloadEnabled, under its own key.
	 */
	@Override
	public final boolean isLoopingEnabled() {
		CachedPlayerFlags cached = cache;
		if (cached != null) return cached.loopingEnabled;
		FlagGroup logProvider = player.playerConfig.secondaryFlags;
		if (logProvider.booleanFlagOffset + 378 >= 0) {
			boolean behaviorConfig = FlagRegistry.instance.loaded;
		}
		boolean behaviorConfig = FlagRegistry.instance.loaded;
		FlagSnapshotSource snapshotSource = logProvider.snapshotSource;

		if (snapshotSource != null) {
			ConfigMap configMap = snapshotSource.snapshot().configMap;

			if (configMap == null) {
				configMap = ConfigMap.DEFAULT;
			}

			ConfigValue value = (ConfigValue) Collections.unmodifiableMap(configMap.values).get(45831384L);

			if ((value != null) && (value.valueCase == 1)) {
				return (boolean) value.value;
			}
		}
		return false;
	}

	/**
	 * Secondary-group snapshot boolean; a null snapshot source or a map with no entry gives false.
	 */
	@Override
	public final boolean isDynamicRefreshEnabled() {
		CachedPlayerFlags cached = cache;
		if (cached != null) return cached.dynamicRefreshEnabled;
		FlagGroup logProvider = player.playerConfig.secondaryFlags;
		if (logProvider.booleanFlagOffset + 362 >= 0) {
			boolean behaviorConfig = FlagRegistry.instance.loaded;
		}
		boolean behaviorConfig = FlagRegistry.instance.loaded;
		FlagSnapshotSource snapshotSource = logProvider.snapshotSource;

		if (snapshotSource != null) {
			ConfigMap configMap = snapshotSource.snapshot().configMap;

			if (configMap == null) {
				configMap = ConfigMap.DEFAULT;
			}

			ConfigValue value = (ConfigValue) Collections.unmodifiableMap(configMap.values).get(45816521L);

			if ((value != null) && (value.valueCase == 1)) {
				return (boolean) value.value;
			}
		}
		return false;
	}

	/**
	 * Primary-group client-config boolean with the usual false default.
	 */
	@Override
	public final boolean isFrameDropEnabled() {
		CachedPlayerFlags cached = cache;
		if (cached != null) return cached.frameDropEnabled;
		FlagGroup logProvider = player.playerConfig.primaryFlags;
		if (logProvider.booleanFlagOffset + 502 >= 0) {
			boolean behaviorConfig = FlagRegistry.instance.loaded;
		}
		boolean behaviorConfig = FlagRegistry.instance.loaded;
		ClientContext clientContext = logProvider.clientConfig;

		if (clientContext != null) {
			ConfigMap configMap;

			ClientConfig data;

			if (clientContext.cachedConfig != null) {
				data = clientContext.cachedConfig;
			} else {
				RxObservable stream = clientContext.configStream;
				RxBlockingBaseObserver first = new RxBlockingFirstObserver();
				try {
					RxBiFunction subscribeHook = RxStreamHooks.t;
					stream.e(first);
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable e) {
					RxFatalErrors.a(e);
					RxStreamHooks.a(e);
					NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					e1.initCause(e);
					throw e1;
				}
				Object result = first.e();
				data = (ClientConfig) (result != null ? result : ClientConfig.DEFAULT);
			}

			if (data.configMap != null) {
				configMap = data.configMap;
			} else {
				configMap = ConfigMap.DEFAULT;
			}

			ConfigValue value = (ConfigValue) Collections.unmodifiableMap(configMap.values).get(45848351L);

			if ((value != null) && (value.valueCase == 1)) {
				return (boolean) value.value;
			}
		}
		return false;
	}

	/**
	 * Primary-group client-config boolean; like the others, while the cache is set its cached
	 * field answers instead.
	 */
	@Override
	public final boolean isSpatialAudioEnabled() {
		CachedPlayerFlags cached = cache;
		if (cached != null) return cached.spatialAudioEnabled;
		FlagGroup logProvider = player.playerConfig.primaryFlags;
		if (logProvider.booleanFlagOffset + 504 >= 0) {
			boolean behaviorConfig = FlagRegistry.instance.loaded;
		}
		boolean behaviorConfig = FlagRegistry.instance.loaded;
		ClientContext clientContext = logProvider.clientConfig;

		if (clientContext != null) {
			ConfigMap configMap;

			ClientConfig data;

			if (clientContext.cachedConfig != null) {
				data = clientContext.cachedConfig;
			} else {
				RxObservable stream = clientContext.configStream;
				RxBlockingBaseObserver first = new RxBlockingFirstObserver();
				try {
					RxBiFunction subscribeHook = RxStreamHooks.t;
					stream.e(first);
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable e) {
					RxFatalErrors.a(e);
					RxStreamHooks.a(e);
					NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					e1.initCause(e);
					throw e1;
				}
				Object result = first.e();
				data = (ClientConfig) (result != null ? result : ClientConfig.DEFAULT);
			}

			if (data.configMap != null) {
				configMap = data.configMap;
			} else {
				configMap = ConfigMap.DEFAULT;
			}

			ConfigValue value = (ConfigValue) Collections.unmodifiableMap(configMap.values).get(45849242L);

			if ((value != null) && (value.valueCase == 1)) {
				return (boolean) value.value;
			}
		}
		return false;
	}

	/**
	 * Secondary-group snapshot boolean, read without touching the config stream.
	 */
	@Override
	public final boolean isFastStartEnabled() {
		CachedPlayerFlags cached = cache;
		if (cached != null) return cached.fastStartEnabled;
		FlagGroup logProvider = player.playerConfig.secondaryFlags;
		if (logProvider.booleanFlagOffset + 367 >= 0) {
			boolean behaviorConfig = FlagRegistry.instance.loaded;
		}
		boolean behaviorConfig = FlagRegistry.instance.loaded;
		FlagSnapshotSource snapshotSource = logProvider.snapshotSource;

		if (snapshotSource != null) {
			ConfigMap configMap = snapshotSource.snapshot().configMap;

			if (configMap == null) {
				configMap = ConfigMap.DEFAULT;
			}

			ConfigValue value = (ConfigValue) Collections.unmodifiableMap(configMap.values).get(45817985L);

			if ((value != null) && (value.valueCase == 1)) {
				return (boolean) value.value;
			}
		}
		return false;
	}

	/**
	 * Returns true by either of two routes tried in order: the typed AV1 gate plus the active
	 * player's own AV1 permission and support, or the dav1d gate plus a resolved decoder of
	 * LIBDAV1D. For example, a true gate with av1Supported false falls through; if the second gate
	 * is on, the preference is INVALID and defaultDecoder() gives LIBDAV1D, the result is true.
	 */
	@Override
	public final boolean isAv1DecoderEnabled() {
		CachedPlayerFlags cached = cache;
		boolean gate;
		// Uncached, the first gate comes from the typed experiment flags of
		// player.playerConfig.clientConfig instead of a keyed map entry. ExperimentFlags.DEFAULT
		// and PlaybackFlags2.DEFAULT stand in for missing parts.
		if (cached != null) gate = cached.av1ConfigGate;
		else {
			ClientContext behaviorConfig = player.playerConfig.clientConfig;

			ClientConfig data;
			ExperimentFlags flags;
			PlaybackFlags2 playbackFlags;

			if (behaviorConfig.cachedConfig != null) {
				data = behaviorConfig.cachedConfig;
			} else {
				RxObservable stream = behaviorConfig.configStream;
				RxBlockingBaseObserver first = new RxBlockingFirstObserver();
				try {
					RxBiFunction subscribeHook = RxStreamHooks.t;
					stream.e(first);
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable e) {
					RxFatalErrors.a(e);
					RxStreamHooks.a(e);
					NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					e1.initCause(e);
					throw e1;
				}
				Object result = first.e();
				data = (ClientConfig) (result != null ? result : ClientConfig.DEFAULT);
			}

			if (data.experimentFlags != null) {
				flags = data.experimentFlags;
			} else {
				flags = ExperimentFlags.DEFAULT;
			}

			if (flags.playbackFlags != null) {
				playbackFlags = (PlaybackFlags2) flags.playbackFlags;
			} else {
				playbackFlags = PlaybackFlags2.DEFAULT;
			}
			gate = playbackFlags.av1Enabled;
		}
		if (gate) {
			ActivePlayer activePlayer = player.activePlayer;
			PlayerConfigModel playerConfig;
			// With no active player, PlayerConfigModel.DEFAULT is checked instead, so the outcome
			// then depends on that default's fields.
			if (activePlayer != null) {
				playerConfig = activePlayer.playerConfig;
			} else {
				playerConfig = PlayerConfigModel.DEFAULT;
			}
			MediaConfigWrapper mediaConfig = playerConfig.settings.mediaConfig;
			// Both the media config's av1Allowed (DEFAULT_INSTANCE when absent) and the model's
			// av1Supported must hold; otherwise control continues to the second route.
			if ((mediaConfig == null ? MediaConfigWrapper.DEFAULT_INSTANCE : mediaConfig).av1Allowed && playerConfig.av1Supported) return true;
		}
		// The second gate is read whenever the first route did not return, including when the
		// first gate was true but the player check failed.
		boolean useDav1d;
		if (cached != null) useDav1d = cached.dav1dGate;
		else {
			// Uncached, this gate is a primary-group boolean entry that defaults to false like the
			// simple switches.
			FlagGroup logProvider = player.playerConfig.primaryFlags;
			if (logProvider.booleanFlagOffset + 534 >= 0) {
				boolean behaviorConfig2 = FlagRegistry.instance.loaded;
			}
			boolean behaviorConfig2 = FlagRegistry.instance.loaded;
			ClientContext clientContext = logProvider.clientConfig;
			useDav1d = false;

			if (clientContext != null) {
				ConfigMap configMap;

				ClientConfig data2;

				if (clientContext.cachedConfig != null) {
					data2 = clientContext.cachedConfig;
				} else {
					RxObservable stream = clientContext.configStream;
					RxBlockingBaseObserver first = new RxBlockingFirstObserver();
					try {
						RxBiFunction subscribeHook = RxStreamHooks.t;
						stream.e(first);
					} catch (NullPointerException e) {
						throw e;
					} catch (Throwable e) {
						RxFatalErrors.a(e);
						RxStreamHooks.a(e);
						NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
						e1.initCause(e);
						throw e1;
					}
					Object result = first.e();
					data2 = (ClientConfig) (result != null ? result : ClientConfig.DEFAULT);
				}

				if (data2.configMap != null) {
					configMap = data2.configMap;
				} else {
					configMap = ConfigMap.DEFAULT;
				}

				ConfigValue value = (ConfigValue) Collections.unmodifiableMap(configMap.values).get(45861357L);

				if ((value != null) && (value.valueCase == 1)) {
					useDav1d = (boolean) value.value;
				}
			}
		}
		if (useDav1d) {
			ActivePlayer activePlayer = player.activePlayer;
			DecoderImplementation b;
			// Without an active player there is no decoder to resolve, so b stays null and the
			// second route fails.
			if (activePlayer == null) {
				b = null;
			} else {
				// An INVALID preference falls back to the player's default decoder.
				DecoderImplementation preferred = (DecoderImplementation) activePlayer.decoderPreference.get();
				b = preferred != DecoderImplementation.INVALID ? preferred : activePlayer.defaultDecoder();
			}
			// Only an exact LIBDAV1D match counts; any other resolved decoder ends in false.
			if (b == DecoderImplementation.LIBDAV1D) return true;
		}
		return false;
	}

	/**
	 * Reads hdrSupported from the same typed experiment flags as the first AV1 gate, with the same
	 * DEFAULT fallbacks. It may block on the stream when no config is cached.
	 */
	@Override
	public final boolean isVideoHdrSupported() {
		CachedPlayerFlags cached = cache;
		if (cached != null) return cached.videoHdrSupported;
		ClientContext behaviorConfig = player.playerConfig.clientConfig;

		ClientConfig data;
		ExperimentFlags flags;
		PlaybackFlags2 playbackFlags;

		if (behaviorConfig.cachedConfig != null) {
			data = behaviorConfig.cachedConfig;
		} else {
			RxObservable stream = behaviorConfig.configStream;
			RxBlockingBaseObserver first = new RxBlockingFirstObserver();
			try {
				RxBiFunction subscribeHook = RxStreamHooks.t;
				stream.e(first);
			} catch (NullPointerException e) {
				throw e;
			} catch (Throwable e) {
				RxFatalErrors.a(e);
				RxStreamHooks.a(e);
				NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
				e1.initCause(e);
				throw e1;
			}
			Object result = first.e();
			data = (ClientConfig) (result != null ? result : ClientConfig.DEFAULT);
		}

		if (data.experimentFlags != null) {
			flags = data.experimentFlags;
		} else {
			flags = ExperimentFlags.DEFAULT;
		}

		if (flags.playbackFlags != null) {
			playbackFlags = (PlaybackFlags2) flags.playbackFlags;
		} else {
			playbackFlags = PlaybackFlags2.DEFAULT;
		}
		return playbackFlags.hdrSupported;
	}

	/**
	 * Secondary group, but read through its client config rather than its snapshot source, unlike
	 * the other secondary-group booleans.
	 */
	@Override
	public final boolean isCaptionsEnabled() {
		CachedPlayerFlags cached = cache;
		if (cached != null) return cached.captionsEnabled;
		FlagGroup logProvider = player.playerConfig.secondaryFlags;
		if (logProvider.booleanFlagOffset + 352 >= 0) {
			boolean behaviorConfig = FlagRegistry.instance.loaded;
		}
		boolean behaviorConfig = FlagRegistry.instance.loaded;
		ClientContext clientContext = logProvider.clientConfig;

		if (clientContext != null) {
			ConfigMap configMap;

			ClientConfig data;

			if (clientContext.cachedConfig != null) {
				data = clientContext.cachedConfig;
			} else {
				RxObservable stream = clientContext.configStream;
				RxBlockingBaseObserver first = new RxBlockingFirstObserver();
				try {
					RxBiFunction subscribeHook = RxStreamHooks.t;
					stream.e(first);
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable e) {
					RxFatalErrors.a(e);
					RxStreamHooks.a(e);
					NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					e1.initCause(e);
					throw e1;
				}
				Object result = first.e();
				data = (ClientConfig) (result != null ? result : ClientConfig.DEFAULT);
			}

			if (data.configMap != null) {
				configMap = data.configMap;
			} else {
				configMap = ConfigMap.DEFAULT;
			}

			ConfigValue value = (ConfigValue) Collections.unmodifiableMap(configMap.values).get(45800574L);

			if ((value != null) && (value.valueCase == 1)) {
				return (boolean) value.value;
			}
		}
		return false;
	}

	/**
	 * Primary-group boolean from the client config, with the same cache-first order and false
	 * default as the other keyed switches.
	 */
	@Override
	public final boolean isMultiViewEnabled() {
		CachedPlayerFlags cached = cache;
		if (cached != null) return cached.multiViewEnabled;
		FlagGroup logProvider = player.playerConfig.primaryFlags;
		if (logProvider.booleanFlagOffset + 387 >= 0) {
			boolean behaviorConfig = FlagRegistry.instance.loaded;
		}
		boolean behaviorConfig = FlagRegistry.instance.loaded;
		ClientContext clientContext = logProvider.clientConfig;

		if (clientContext != null) {
			ConfigMap configMap;

			ClientConfig data;

			if (clientContext.cachedConfig != null) {
				data = clientContext.cachedConfig;
			} else {
				RxObservable stream = clientContext.configStream;
				RxBlockingBaseObserver first = new RxBlockingFirstObserver();
				try {
					RxBiFunction subscribeHook = RxStreamHooks.t;
					stream.e(first);
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable e) {
					RxFatalErrors.a(e);
					RxStreamHooks.a(e);
					NullPointerException e1 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					e1.initCause(e);
					throw e1;
				}
				Object result = first.e();
				data = (ClientConfig) (result != null ? result : ClientConfig.DEFAULT);
			}

			if (data.configMap != null) {
				configMap = data.configMap;
			} else {
				configMap = ConfigMap.DEFAULT;
			}

			ConfigValue value = (ConfigValue) Collections.unmodifiableMap(configMap.values).get(45782279L);

			if ((value != null) && (value.valueCase == 1)) {
				return (boolean) value.value;
			}
		}
		return false;
	}
}
