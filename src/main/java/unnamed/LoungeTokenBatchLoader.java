/*
 * Fetches lounge tokens for a batch of screen ids. It POSTs the ids, joined by commas, as the
 * screen_ids form field to the server base URL plus get_lounge_token_batch. A client flag may
 * first narrow the ids through ScreenIdFilter. An MDX flag, read from cached or freshly loaded
 * client config, may add a network traffic tag to the request. Requests repeat until
 * TokenBatchCallback holds a non-null map or all attemptCount attempts are used up.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.media.interfaces.HttpMethod;
import com.google.android.libraries.youtube.net.request.Requester;

import java.nio.charset.StandardCharsets;

import java.util.Collections;
import java.util.Optional;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class LoungeTokenBatchLoader implements Loader {
  private final Requester requester;
  private final ApiContext tokenStore;
  private final int attemptCount;
  private final ExperimentState experiments;

  @Override
  public final Object load(Object screenIds) {
    // The loader path always passes a maxScreens of 4, which each request hands to
    // TokenBatchCallback.
    return fetchTokens((Collection) screenIds, 4);
  }

  /**
   * attemptCount is one more than the larger of 15 and the configured retry count: a configured 3
   * gives 16 attempts, and a configured 20 gives 21.
   */
  public LoungeTokenBatchLoader(
      Requester requester,
      ApiContext tokenStore,
      CastConfig configSource,
      ExperimentState experiments) {
    this.requester = requester;
    this.tokenStore = tokenStore;

    // At least 16 attempts are made.
    attemptCount = Math.max(15, configSource.loungeTokenPollingMaxRetries) + 1;

    this.experiments = experiments;
  }

  /** Returns null when no attempt produced a result. */
  public final Map fetchTokens(Collection screenIds, int maxScreens) {
    // Null or empty input returns an empty map without sending any request.
    if (screenIds == null || screenIds.isEmpty()) {
      return Collections.emptyMap();
    }
    ExperimentState experimentState = this.experiments;
    ExperimentFlags flag = ExperimentFlags.DEFAULT;
    boolean flagEnabled = flag.enabled;
    // Filtering only happens when a config store exists; otherwise the ids are sent as given.
    ConfigStore configStore = (ConfigStore) experimentState.configStore;
    if (configStore != null) {
      ConfigMap clientFlags = configStore.getConfig().clientFlags;
      if (clientFlags == null) {
        clientFlags = ConfigMap.DEFAULT_INSTANCE;
      }
      // Flag 45863480 turns on filtering of the screen ids.
      ConfigValue filterValue =
          (ConfigValue) Collections.unmodifiableMap(clientFlags.values)
              .get(Long.valueOf(45863480L));
      // The flag counts only when its value case is 1 and its boolean is true. ScreenIdFilter
      // decides which ids remain.
      if (filterValue != null && filterValue.valueCase == 1 && ((Boolean) filterValue.value)) {
        screenIds = (Collection) screenIds.stream()
            .filter(new ScreenIdFilter())
            .collect(AdSlotCollectors.TO_COLLECTION);
      }
    }
    // If filtering removed every id, no request is made and the result is an empty map, not null.
    if (!screenIds.isEmpty()) {
      // Each attempt rebuilds the request from scratch and reads the base URL again from the
      // server config provider.
      for (int i = 0; i < attemptCount; i++) {
        ApiContext context = this.tokenStore;

        String baseUrl = String.valueOf(((LoungeServerConfig) context.serverConfigProvider.get()).baseUrl);
        final NetRequestBuilder requestBuilder = new NetRequestBuilder();
        requestBuilder.method = HttpMethod.POST;
        requestBuilder.url = baseUrl.concat("get_lounge_token_batch");
        requestBuilder.body = EmptyBody.INSTANCE;
        // The ids are joined with commas into one UTF-8 form field; ids a and b give
        // screen_ids=a,b.
        requestBuilder.body =
            FormBody.create(
                Collections.singletonMap(
                    "screen_ids",
                    TextUtils.join(",", screenIds)),
                StandardCharsets.UTF_8
        );
        ExperimentState state = context.experimentState;
        if (state.revision + 14 >= 0) {
          boolean stateFlagEnabled = flag.enabled;
        }
        boolean stateFlagEnabled = flag.enabled;
        ClientContext clientContext = (ClientContext) state.clientContext;
        if (clientContext != null) {
          ClientConfig experimentConfig2;
          // With no cached config, it subscribes to the config stream and blocks until the holder
          // has a value, falling back to the default instance on null. The loaded value is not
          // written to cachedConfig here, so each attempt loads it again.
          if (clientContext.cachedConfig == null) {
            ConfigStream bytesAccess = clientContext.configStream;
            Object config = ClientConfig.DEFAULT_INSTANCE;
            ResultHolder resultHolder = new ResultHolderImpl();
            try {
              SubscribeHook errorHandler = RxHooks.subscribeHook;
              bytesAccess.subscribe(resultHolder);
            } catch (NullPointerException e) {
              throw e;
            } catch (Throwable th) {
              ErrorReporter.throwIfFatal(th);
              ErrorHandler.onError(th);
              RuntimeException runtimeException = new NullPointerException(
                  "Actually not, but can't throw other exceptions due to RS");
              runtimeException.initCause(th);
              throw runtimeException;
            }
            Object obj = resultHolder.blockingGet();
            if (obj != null) {
              config = obj;
            }
            experimentConfig2 = (ClientConfig) config;
          } else {
            experimentConfig2 = clientContext.cachedConfig;
          }
          ConfigMap configMap = experimentConfig2.mdxFlags;
          if (configMap == null) {
            configMap = ConfigMap.DEFAULT_INSTANCE;
          }
          configMap.getClass();
          ConfigValue configValue =
              (ConfigValue)Collections.unmodifiableMap(configMap.values)
                  .get(Long.valueOf(45627566L));
          // Same rule as the filter flag: the tag is set only for value case 1 with a true
          // boolean, and only when a client context exists.
          if (configValue != null && configValue.valueCase == 1 && ((Boolean) configValue.value)
              .booleanValue()) {
            requestBuilder.tag = Optional.of(NetworkTrafficTag.MDX_PAIRING_URL_BUILDER_SESSION_TOKENS);
          }
        }
        NetRequest request = requestBuilder.build();
        String requestUrl = request.url;

        TokenBatchCallback callback = new TokenBatchCallback(requestUrl, maxScreens);
        // The requester answers before it returns, so the callback holds its result here.
        this.requester.request(request, callback);
        Map tokens = callback.result;

        // A null result moves on to the next attempt. After the last attempt, the method returns
        // null.
        if (tokens != null) {
          return tokens;
        }

      }
      return null;
    }

    return Collections.emptyMap();
  }
}
