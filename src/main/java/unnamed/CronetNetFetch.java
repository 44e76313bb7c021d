/*
 * Starts network fetch tasks over Cronet, and ignores network and proxy change events.
 * startFetchTask gets a task from the factory and builds and starts its UrlRequest from the
 * HttpRequest's URI, headers, method and body. Boolean flags read from the task's config store
 * decide whether it attaches a finished-request listener, tags traffic, adds custom data to the
 * DataSpec, blocks cache writes and records the host. The config comes from the store's cached
 * value or from a blocking read of its stream. Any throwable is logged with the error reporter and
 * rethrown.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.libraries.youtube.media.interfaces.HttpHeader;
import com.google.android.libraries.youtube.media.interfaces.HttpRequest;
import com.google.android.libraries.youtube.media.interfaces.NetFetch;
import com.google.android.libraries.youtube.media.interfaces.NetFetchCallbacks;
import com.google.android.libraries.youtube.media.interfaces.NetFetchTask;

import java.util.Collections;
import java.util.Optional;

import java.util.Collections;

import androidx.media3.datasource.DataSpec;

import org.chromium.net.UploadDataProviders;
import org.chromium.net.UrlRequest;

public final class CronetNetFetch extends NetFetch {
   /**
    * Passed, together with config and streamConfig, to every task the factory creates.
    */
   private final String fetchId;
   private final FetchConfig config;
   private final ErrorLogger errorReporter;
   private final EventLogger streamConfig;
   private final TaskFactory taskFactory;

   public CronetNetFetch(String fetchId, FetchConfig config, ErrorLogger errorReporter, EventLogger streamConfig, TaskFactory taskFactory) {
      this.fetchId = fetchId;
      this.config = config;
      this.errorReporter = errorReporter;
      this.streamConfig = streamConfig;
      this.taskFactory = taskFactory;
   }

   /**
    * All four network and proxy callbacks are empty, so a started request is not changed when
    * connectivity or proxy settings change.
    */
   @Override
   public void onDefaultNetworkAvailable() {
   }

   @Override
   public void onDefaultNetworkChange(int network) {
   }

   @Override
   public void onDefaultNetworkUnavailable() {
   }

   @Override
   public void onProxySettingsChange(String host, int port) {
   }

   @Override
   public NetFetchTask startFetchTask(HttpRequest httpRequest, NetFetchCallbacks callbacks) {
      try {
         // A null callbacks argument fails fast only when DebugChecks.enabled is set; otherwise it
         // is handed on to the factory.
         if (DebugChecks.enabled && callbacks == null) {
            throw new NullPointerException();
         }

         NetFetchTaskImpl task = taskFactory.createTask(this.fetchId, this.config, this.streamConfig, callbacks);
         // Only a task that is neither cancelled nor finished is started, and only once.
         if (task.cancelled.get() || task.finished.get()) {
            return task;
         }

         // getAndSet flips started and returns its old value, so if two calls reach this line for
         // the same task, only the first goes on to build and start the request.
         if (task.started.getAndSet(true)) {
            return task;
         }

         // Form the http request and populate headers.
         task.followRedirects = httpRequest.getFollowRedirects();
         UrlRequest.Builder requestBuilder =
                 task.cronetEngine.newUrlRequestBuilder(httpRequest.getUri(), task.callback, task.executor);
         for (HttpHeader header : httpRequest.getHeaders()) {
           requestBuilder.addHeader(header.getKey(), header.getValue());
         }
         switch (httpRequest.getMethod()) {
           case GET:
             requestBuilder.setHttpMethod("GET");
             break;
           case POST:
             requestBuilder.setHttpMethod("POST");
             break;
           case HEAD:
             requestBuilder.setHttpMethod("HEAD");
             break;
           case DELETE:
             requestBuilder.setHttpMethod("DELETE");
             break;
           case OPTIONS:
             requestBuilder.setHttpMethod("OPTIONS");
             break;
           case PATCH:
             requestBuilder.setHttpMethod("PATCH");
             break;
           case PUT:
             requestBuilder.setHttpMethod("PUT");
             break;
           case TRACE:
             requestBuilder.setHttpMethod("TRACE");
             break;
           default:
             // The default branch throws a RuntimeException with a null message and cause, for a
             // method value not listed above.
             throw new RuntimeException(null, null);
         }
         // A null or empty body attaches no upload provider, so such a POST or PUT sends no body.
         if (httpRequest.getBody() != null && httpRequest.getBody().length > 0) {
           requestBuilder.setUploadDataProvider(UploadDataProviders.create(httpRequest.getBody()),
                   task.executor);
         }

         // The task's flags are read from its experiment config store.
         // Report request metrics when the experiment is on and metrics are enabled.
         ConfigSource loggerSource = task.networkRequest.experimentStore.configStore;
         if (loggerSource != null) {
           ClientConfig loggerConfig;
           // With no cached config, subscribes to the stream and blocks for one value, and uses
           // ClientConfig.defaultInstance if that value is null.
           if (loggerSource.cachedConfig == null) {
             BlockingObserver observer = new BlockingValueObserver();
             loggerSource.configStream.subscribe(observer);
             Object value = observer.blockingGet();
             loggerConfig = (ClientConfig) (value != null ? value : ClientConfig.defaultInstance);
           } else {
             loggerConfig = loggerSource.cachedConfig;
           }
           if (isEnabled(findFlag(loggerConfig, 45623383L))) {
             if (task.loggingEnabled) {
               requestBuilder.setRequestFinishedListener(new FinishedListener(task.executor, task.qoeReporter));
             }
           }
         }

         ConfigSource tagSource = loggerSource;
         if (tagSource != null && isEnabled(findFlag(resolveConfig(tagSource), 45627566L))) {
           requestBuilder.setTrafficStatsTag(NetworkTrafficTag.PLATYPUS_ASYNC_NET_FETCH_TASK.code);
         }

         // Build the request.
         task.urlRequest = requestBuilder.build();

         // Setup a DataSpec for the cache request.
         Uri uri =  Uri.parse(httpRequest.getUri());
         // DataSpec http method codes: 1 is GET, 2 is POST, 3 is HEAD.
         final int httpMethod;
         // Only GET, POST and HEAD map to a DataSpec method. The other methods throw here after
         // urlRequest is built but before it is started, and the catch logs and rethrows.
         switch (httpRequest.getMethod()) {
           case GET:
             httpMethod = 1;
             break;
           case POST:
             httpMethod = 2;
             break;
           case HEAD:
             httpMethod = 3;
             break;
           case DELETE:
           case OPTIONS:
           case PATCH:
           case PUT:
           case TRACE:
             throw new IllegalArgumentException("Unsupported http method: " + httpRequest.getMethod());
           default:
             throw new RuntimeException(null, null);
         }

         // Stays null when the flag is off, so the DataSpec then has no custom data.
         RequestDataBase networkParams = null;
         if (tagSource != null && isEnabled(findFlag(resolveConfig(tagSource), 45627566L))) {
             RequestDataBuilder paramsBuilder = new RequestDataBuilder();
             paramsBuilder.forceRequestIdempotent = false;
             paramsBuilder.initBits = 1;
             paramsBuilder.qoeLogger = EventLogger.DEFAULT;
             paramsBuilder.trafficTag = Optional.of(NetworkTrafficTag.PLATYPUS_ASYNC_NET_FETCH_TASK);
             networkParams = paramsBuilder.build();
         }
         // Headers are an empty map and the length is -1, the media3 value for an unknown length,
         // so the DataSpec covers the whole resource.
         task.dataSpec = new DataSpec.Builder()
                 .setUri(uri)
                 .setHttpMethod(httpMethod)
                 .setHttpRequestHeaders(Collections.EMPTY_MAP)
                 .setLength(-1L)
                 .setCustomData(networkParams)
                 .build();

         // A cache request is built only when the task has a cache entry and none has been built
         // yet, so repeated setup does not replace it.
         if (task.cacheEntry != null && task.cacheRequest == null) {
           DataSpec dataSpec = task.dataSpec;
           long now = task.timeSource.now();
           boolean blockingWrite = false;
           ConfigSource primarySource = loggerSource;
           if (primarySource != null) {
             FlagValue blockingWriteFlag = findFlag(resolveConfig(primarySource), 45748954L);
             // blockingWrite stays false unless the flag exists and holds a boolean.
             if (blockingWriteFlag != null && blockingWriteFlag.valueCase == 1) {
               blockingWrite = (Boolean) blockingWriteFlag.value;
             }
           }
           task.cacheRequest =
                   new CacheRequest(
                           dataSpec,
                           now,
                           task.cacheEntry,
                           task.scheduler,
                           task.responseFactory,
                           blockingWrite);
         }

         // Some bookkeeping before we can return.
         task.listeners.add(new TaskListener(task));
         // The TaskListener is added to task.listeners before start() is called.
         task.urlRequest.start();

         if (loggerSource != null && isEnabled(findFlag(resolveConfig(loggerSource), 45646927L))) {
           String hostname = task.dataSpec.uri.getHost();
           if (null != hostname) {
             HostSink hostSink = task.hostSink;
             // Only a non-empty host ending in ".googlevideo.com" is stored. For example
             // "r3.googlevideo.com" is stored, while "example.com" leaves hostSink.host unchanged.
             if (!TextUtils.isEmpty(hostname) && hostname.endsWith(".googlevideo.com")) {
               hostSink.host = hostname;
             }
           }
         }
         return task;
      } catch (Throwable e) {
         // The same throwable is rethrown after logging, so callers still see the original
         // failure.
         ErrorLogger.log(this.errorReporter, e, "network fetcher startFetchTask");
         throw e;
      }
    }

   /** Returns the cached config of the source, or else blocks until its stream delivers one. */
   private static ClientConfig resolveConfig(ConfigSource source) {
      // A config fetched by the blocking path is not written back to cachedConfig, so every later
      // call without a cached config subscribes and blocks again.
      if (source.cachedConfig != null) {
         return source.cachedConfig;
      }
      BlockingObserver observer = new BlockingValueObserver();
      try {
         source.configStream.subscribeActual(observer);
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         // Fatal errors are rethrown by FatalErrors. Any other non-NullPointerException is passed
         // to RxStreamHooks.a, then thrown as a NullPointerException with the original as its
         // cause.
         FatalErrors.throwIfFatal(e);
         RxStreamHooks.a(e);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         wrapped.initCause(e);
         throw wrapped;
      }
      Object value = observer.blockingGet();
      return (ClientConfig) (value != null ? value : ClientConfig.defaultInstance);
   }

   private static FlagValue findFlag(ClientConfig config, long flagId) {
      FlagMap flagMap = config.flags;
      if (flagMap == null) {
         flagMap = FlagMap.defaultInstance;
      }
      // Looks up the boxed long key and returns null when the flag is missing. A null flags field
      // falls back to FlagMap.defaultInstance.
      return (FlagValue) Collections.unmodifiableMap(flagMap.values).get(flagId);
   }

   /** A flag is on when it holds a boolean value that is true. */
   private static boolean isEnabled(FlagValue flag) {
      // For example, a missing flag, a flag whose valueCase is not 1, or a boolean false each give
      // false.
      return flag != null && flag.valueCase == 1 && (Boolean) flag.value;
   }
}
