/*
 * Builds and starts a network client (a request queue, from a RequestQueueFactory), with fixed
 * request settings, a logcat logger, tracers (coroutine scopes), and executors chosen from a
 * backend value. The builder and the backend
 * both sit behind ProviderHolder2 holders whose provider field may be null, and either one being
 * null throws IllegalStateException before anything is built. Every call creates and starts a new
 * client.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.LogEnvironment;
import com.google.android.libraries.youtube.net.request.LogcatNetworkLogger;

import java.util.Optional;

import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class MdxNetworkClientFactory implements Factory
{
  private final ComponentProvider logEnvironmentProvider;
  private final ComponentProvider environmentProvider;
  private final ComponentProvider sessionProvider;
  private final ComponentProvider executorProvider;
  private final ComponentProvider serviceProvider;
  private final ComponentProvider loggerProvider;
  private final ComponentProvider optionsProvider;

  public MdxNetworkClientFactory(ComponentProvider logEnvironmentProvider, ComponentProvider environmentProvider, ComponentProvider sessionProvider, ComponentProvider executorProvider, ComponentProvider serviceProvider, ComponentProvider loggerProvider, ComponentProvider optionsProvider)
  {
    this.logEnvironmentProvider = logEnvironmentProvider;
    this.environmentProvider = environmentProvider;
    this.sessionProvider = sessionProvider;
    this.executorProvider = executorProvider;
    this.serviceProvider = serviceProvider;
    this.loggerProvider = loggerProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public final Object get()
  {
    ProviderHolder2 providerHolderA = (ProviderHolder2) logEnvironmentProvider;
    ComponentProvider providerA = providerHolderA.delegate;
    if ((providerA != null))
    {
      RequestQueueFactory networkClientBuilder = (RequestQueueFactory) providerA.get();
      LogEnvironment environment = (LogEnvironment) environmentProvider.get();
      Clock3 clock = (Clock3) sessionProvider.get();
      Executor executor = (Executor) executorProvider.get();
      ExecutorService executorService = (ExecutorService) serviceProvider.get();
      CoroutineScope networkTracer = (CoroutineScope) loggerProvider.get();
      ProviderHolder2 providerHolderB = (ProviderHolder2) optionsProvider;
      ComponentProvider providerB = providerHolderB.delegate;
      if ((providerB != null))
      {
        Backend backend = (Backend) providerB.get();
        HttpConfig defaults = HttpConfig.defaults;
        int i = 0;
        HttpClientConfig requestConfig = new HttpClientConfig(5000, 10000, false);
        LogcatNetworkLogger networkLogger = new LogcatNetworkLogger(environment, clock);
        VolleyNetworkConfig requestOptions = new VolleyNetworkConfig(requestConfig, networkLogger);
        // Bit 30 (0x40000000) of the backend's int is isolated as a long. Only whether the result
        // is non-zero matters below.
        long i2 = backend.getInt(1075839383) & 1073741824L; // 0x40000000
        RequestQueueParamsBuilder clientOptions = new RequestQueueParamsBuilder();
        // caching starts false and is switched on only after a delivery executor is set below.
        clientOptions.caching = false;
        clientOptions.dispatchRetryUnits = 4;
        clientOptions.setMask = 3;
        DefaultQueueTuning clientInterceptor = new DefaultQueueTuning();
        clientOptions.queueTuning = clientInterceptor;
        clientOptions.volleyNetworkConfig = requestOptions;
        clientOptions.queueName = "mdx-insecure";
        // i turns the bit into a 0/1 switch. When it is set, executorService becomes both the
        // primary and the secondary executor; when it is clear, both are empty optionals. The
        // tracer is attached to both in either case.
        if (i2 != 0L)
        {
          i = 1;
        }
        Optional optional;
        if (i != 0)
        {
          optional = Optional.of(executorService);
        }
        else
        {
          optional = Optional.empty();
        }
        clientOptions.lightweightExecutorService = optional;
        clientOptions.lightweightExecutorCoroutineScope = Optional.of(networkTracer);
        Optional optional2;
        if (i != 0)
        {
          optional2 = Optional.of(executorService);
        }
        else
        {
          optional2 = Optional.empty();
        }
        clientOptions.defaultExecutorService = optional2;
        Optional tracer = Optional.of(networkTracer);
        clientOptions.defaultExecutorCoroutineScope = tracer;
        // A null delivery executor throws NullPointerException with the message Null
        // deliveryExecutor, after all other options have been filled in.
        if (executor != null)
        {
          clientOptions.deliveryExecutor = executor;
          clientOptions.caching = true;
          int flags = clientOptions.setMask;
          // flags starts at 3, and 3 OR 2 is still 3, so this step does not change the value.
          int newFlags = flags | 2;
          clientOptions.setMask = newFlags;
          RequestQueueParams built = clientOptions.build();
          BasicVolleyRequestQueue client = networkClientBuilder.create(built);
          // The client is started before it is returned, so callers always receive a running
          // client.
          client.start();
          client.getClass();
          return client;
        }
        throw new NullPointerException("Null deliveryExecutor");
      }
      throw new IllegalStateException();
    }
    else
    {
      throw new IllegalStateException();
    }
  }
}
