/*
 * Supplies an InnerTube context whose client info may carry media capabilities, depending on two
 * experiment flags and the request path. buildContext starts a context builder and delegates to
 * addMediaCapabilities. requestAsync runs the same buildContext on the given executor, tied to the
 * caller's trace. addMediaCapabilities checks the broad flag first and returns once it has
 * attached capabilities, so the path-restricted flag is consulted only when the broad one is
 * absent, false or of another value case. The remaining overrides give fixed answers: no caching,
 * a fixed set of threading hints and fixed execution modes.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext;
import com.google.protos.youtube.api.innertube.InnertubeContext;

import java.util.Collections;

import java.util.EnumSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class InnertubeContextProvider implements InnertubeContextSupplier {
	private final MediaCapabilitiesHelper mediaCapabilitiesHelper;
	private final PlayerFlags playerConfig;
	/**
	 * Request paths for which the narrower flag adds capabilities. Any path not in this list is
	 * skipped by that branch.
	 */
	private static final ImmutableStringList ALLOWED_PLAYER_PATHS = ImmutableStringList.create(5, "player", "get_watch", "reel/reel_item_watch",
			"reel/reel_watch_sequence", "player/ad_break");

	public InnertubeContextProvider(MediaCapabilitiesHelper helper, PlayerFlags config) {
		mediaCapabilitiesHelper = helper;
		playerConfig = config;
	}

	@Override
	public ExecutionMode getThreadingMode() {
		return ExecutionMode.NOT_ASYNC;
	}

	@Override
	public ExecutionMode getFallbackMode() {
		return ExecutionMode.UNUSED_1;
	}

	@Override
	public ListenableFuture requestAsync(ContextRequest request, Executor executor) {
		// Deferred so the context is built on the executor's thread rather than on the caller's.
		Callable task = () -> buildContext(request);
		long traceId = TraceContext.ORIGIN;
		// Captures the caller's current trace frame. If it holds no trace, or only the empty
		// marker, a new trace is created from the frame so the task still runs under one.
		TraceState currentTrace = (TraceState) TraceContext.current.get();
		Trace parentContext = currentTrace.trace;
		if (parentContext == null || parentContext == Traces.EMPTY) {
			parentContext = TraceRoots.currentOrRoot(currentTrace);
		}
		// The callable is wrapped with that trace and then in a ListenableTask, which is both the
		// Runnable handed to the executor and the future returned to the caller.
		TracedCallable contextCallable = new TracedCallable(parentContext, task);
		ListenableTask future = new ListenableTask(contextCallable);
		executor.execute(future);
		return future;
	}

	@Override
	public InnertubeContext.InnerTubeContext buildContext(ContextRequest request) {
		// Each call starts from the default instance's builder, so nothing is carried over between
		// requests.
		InnerTubeContextBuilder builder = (InnerTubeContextBuilder) InnertubeContext.InnerTubeContext.DEFAULT_INSTANCE.newBuilderForType();
		addMediaCapabilities(builder, request.path);
		return (InnertubeContext.InnerTubeContext) builder.build();
	}

	@Override
	public EnumSet getRequiredCapabilities() {
		return EnumSet.of(
				ThreadingHint.DISK_IO,
				ThreadingHint.BINDER,
				ThreadingHint.HEAVY_COMPUTE,
				ThreadingHint.BLOCKING_GET);
	}

	@Override
	public void populateUnused(InnerTubeContextBuilder builder) {
		throw null;
	}

	@Override
	public boolean shouldCache() {
		// Always false, so the context is rebuilt for each request.
		return false;
	}

	// Experiment 45754085 adds media capabilities to every request; 45719876 only to the allowed player paths.
	@Override
	public void addMediaCapabilities(InnerTubeContextBuilder builder, String path) {
		FlagReader runtime = playerConfig.innertubeFlags;
		int offset = runtime.readOffset;
		if (offset + 317 >= 0) {
			boolean ready = FlagRegistry.DEFAULT.ready;
		}
		FlagState flags = FlagRegistry.DEFAULT;
		boolean ready = flags.ready;
		ExperimentValues experiments = runtime.experimentValues;
		// Without experiment values neither flag can be read, and the context is left without
		// capabilities.
		if (experiments != null) {
			ClientConfig resolvedConfig;
			// Resolves the server config: the cached copy if present, otherwise a blocking
			// subscribe-and-wait on configSource, with a null result replaced by the default
			// instance.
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
			ExperimentConfig experimentConfig = resolvedConfig.experimentConfig;
			if (experimentConfig == null) {
				experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
			}
			experimentConfig.getClass();
			ConfigValue config = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45754085L);
			// Broad flag: it must be present, of value case 1 and true. The request path is not
			// checked here.
			if (config != null && config.valueCase == 1 && (boolean) (Boolean) config.value) {
				// Client info is taken from the current context, or from the default instance when
				// unset, and turned into a builder, so the context changes only when the rebuilt
				// info is written back below.
				InnertubeContext.ClientInfo clientInfo = ((InnertubeContext.InnerTubeContext) builder.instance()).c;
				if (clientInfo == null) {
					clientInfo = InnertubeContext.ClientInfo.getDefaultInstance();
				}
				ClientInfoBuilder clientInfoBuilder = (ClientInfoBuilder) clientInfo.toBuilder();
				MediaCapabilitiesHelper helper = mediaCapabilitiesHelper;
				Boolean dynamicCheck = true;
				CacheSettings dynamicConfig = CacheSettings.DEFAULT;
				dynamicCheck.booleanValue();
				Supplier supplier = MediaCapabilityDefaults.SUPPLIER;
				// Capabilities are built from the helper's cache context with the default cache
				// settings. The null and true arguments are the same in both branches.
				MediaCapabilitiesOuterClass$MediaCapabilities capabilities = MediaCapabilitiesFactory.buildMediaCapabilities(null, helper.cacheContext, dynamicConfig, true);
				// copyOnWrite comes before the direct write to instance, so the builder owns its
				// own message before V and its bit in d are set.
				clientInfoBuilder.ensureMutable();
				InnertubeContext.ClientInfo info = (InnertubeContext.ClientInfo) clientInfoBuilder.instance();
				capabilities.getClass();
				info.V = capabilities;
				info.d |= 0x4000000;
				// The outer builder is prepared the same way before its client info and bit in b
				// are replaced.
				builder.ensureMutable();
				InnertubeContext.InnerTubeContext context = (InnertubeContext.InnerTubeContext) builder.instance();
				InnertubeContext.ClientInfo updatedInfo = (InnertubeContext.ClientInfo) clientInfoBuilder.build();
				updatedInfo.getClass();
				context.c = updatedInfo;
				context.b |= 1;
				// Returning here stops the path-restricted check below from running and attaching
				// capabilities a second time.
				return;
			}
		}
		offset += 293;
		if (offset >= 0) {
			boolean readyAgain = flags.ready;
		}
		boolean readyAgain = flags.ready;
		// The config is resolved again from scratch, including another blocking wait when nothing
		// is cached.
		if (experiments != null) {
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
			ExperimentConfig experimentConfig = resolvedConfig.experimentConfig;
			if (experimentConfig == null) {
				experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
			}
			experimentConfig.getClass();
			ConfigValue config = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45719876L);
			// Narrow flag: the same checks as above, plus the path must be in
			// ALLOWED_PLAYER_PATHS. For example, with only this flag on, path "player" gets
			// capabilities and "browse" does not.
			if (config != null && config.valueCase == 1 && (boolean) (Boolean) config.value && ALLOWED_PLAYER_PATHS.contains(path)) {
				InnertubeContext.ClientInfo clientInfo = ((InnertubeContext.InnerTubeContext) builder.instance()).c;
				if (clientInfo == null) {
					clientInfo = InnertubeContext.ClientInfo.getDefaultInstance();
				}
				ClientInfoBuilder clientInfoBuilder = (ClientInfoBuilder) clientInfo.toBuilder();
				MediaCapabilitiesHelper helper = mediaCapabilitiesHelper;
				Boolean dynamicCheck = true;
				CacheSettings dynamicConfig = CacheSettings.DEFAULT;
				dynamicCheck.booleanValue();
				Supplier supplier = MediaCapabilityDefaults.SUPPLIER;
				MediaCapabilitiesOuterClass$MediaCapabilities capabilities = MediaCapabilitiesFactory.buildMediaCapabilities(null, helper.cacheContext, dynamicConfig, true);
				clientInfoBuilder.ensureMutable();
				InnertubeContext.ClientInfo info = (InnertubeContext.ClientInfo) clientInfoBuilder.instance();
				capabilities.getClass();
				info.V = capabilities;
				info.d |= 0x4000000;
				builder.ensureMutable();
				InnertubeContext.InnerTubeContext context = (InnertubeContext.InnerTubeContext) builder.instance();
				InnertubeContext.ClientInfo updatedInfo = (InnertubeContext.ClientInfo) clientInfoBuilder.build();
				updatedInfo.getClass();
				context.c = updatedInfo;
				context.b |= 1;
			}
		}
	}
}
