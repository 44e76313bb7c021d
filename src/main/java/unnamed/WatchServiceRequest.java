/*
 * Builds the get_watch service request. The constructor passes the endpoint name and a flag,
 * computed from experiment config and streaming policy, to BaseServiceRequest. The request body
 * and context are then filled by running caller-supplied consumer lists. createRequestBuilder
 * feeds a fresh WatchRequestMessage builder through every query consumer, and populateContext
 * feeds the base class's context builder through every header consumer. Both consumers must be the
 * list types the casts expect, or those calls fail with ClassCastException.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.util.Collections;
import java.util.Optional;

import java.util.function.Consumer;

@Deprecated
public final class WatchServiceRequest extends BaseServiceRequest {
	private final Consumer queryConsumer;
	private final Consumer headerConsumer;

	public WatchServiceRequest(RequestHeaders context, Identity identity, ConfigProvider streamConfig, Consumer queryAdder, Consumer headerAdder, PlayerFlags config) {
		super("get_watch", context, identity, 1, computeFlag(streamConfig, config), Optional.empty(), null, null, false, 1);
		queryConsumer = queryAdder;
		headerConsumer = headerAdder;
	}

	// Experiment 45689039, only honoured when the streaming policy allows it.
	private static boolean computeFlag(ConfigProvider streamConfig, PlayerFlags config) {
		// Stays false unless every check below passes.
		boolean result = false;
		FlagReader runtime = config.watchFlags;
		if (runtime.readOffset + 207 >= 0) {
			boolean ready = FlagRegistry.DEFAULT.ready;
		}
		boolean ready = FlagRegistry.DEFAULT.ready;
		ExperimentValues experiments = runtime.experimentValues;
		// With no experiment values the result stays false, and the streaming policy is never
		// consulted.
		if (experiments != null) {
			ClientConfig resolvedConfig;
			// With nothing cached, this subscribes to configSource and blocks in awaitResult for
			// the value. A null result falls back to ServerConfig.DEFAULT_INSTANCE.
			if (experiments.cachedConfig == null) {
				ProtoSource source = experiments.configSource;
				Object defaultValue = ClientConfig.DEFAULT_INSTANCE;
				ResultHolder holder = new ResultHolderImpl();
				try {
					ErrorHandlerHolder handler = ReactiveHooks.primaryReady;
					source.subscribe(holder);
				} catch (NullPointerException ex1) {
					throw ex1;
				} catch (Throwable ex2) {
					ErrorReporter.checkFatal(ex2);
					ReactiveHooks.onError(ex2);
					// Only a NullPointerException may escape a reactive subscribe call.
					NullPointerException wrapper = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					wrapper.initCause(ex2);
					throw wrapper;
				}
				Object value = holder.awaitResult();
				resolvedConfig = (ClientConfig) (value != null ? value : defaultValue);
			} else {
				resolvedConfig = experiments.cachedConfig;
			}
			ExperimentConfig experimentConfig = resolvedConfig.experimentConfig;
			// An unset experiment block is treated as the default one, so the lookup below simply
			// finds no entry.
			if (experimentConfig == null) {
				experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
			}
			experimentConfig.getClass();
			ConfigValue value = (ConfigValue) Collections.unmodifiableMap(experimentConfig.values).get(45689039L);
			// The flag must be present, hold the value case that is read as a Boolean (1), be
			// true, and streaming must also be allowed. For example, a present and true flag with
			// a policy that denies access still yields false.
			if (value != null && value.valueCase == 1 && (boolean) (Boolean) value.value && WatchService.isStreamingAllowed(streamConfig)) {
				result = true;
			}
		}
		return result;
	}

	@Override
	public MessageBuilder createRequestBuilder() {
		WatchRequestProtoBuilder statsBuilder = (WatchRequestProtoBuilder) WatchRequestProto.DEFAULT_INSTANCE.newBuilderForType();
		RequestConsumerInvoker forwarder = new RequestConsumerInvoker(statsBuilder);
		// Every query consumer is applied through RequestConsumerInvoker, which holds the single
		// builder that is then returned.
		((RequestConsumerList) queryConsumer).consumers.forEach(forwarder);
		return statsBuilder;
	}

	@Override
	public String getUrl() {
		return getUrlBuilder().build();
	}

	@Override
	public void populateContext() {
		InnerTubeContextBuilder contextBuilder = getContextBuilder();
		ContextConsumerInvoker forwarder = new ContextConsumerInvoker(contextBuilder);
		// Header consumers are applied to the builder obtained from the base class, so their
		// changes land in the request context rather than in a copy.
		((ContextConsumerList) headerConsumer).consumers.forEach(forwarder);
	}
}
