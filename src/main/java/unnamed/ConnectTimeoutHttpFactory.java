/*
 * Creates a new HTTP client per call whose second HttpClientConfig value is MdxConfig's connect
 * timeout, with a fallback to 8000.
 */
package unnamed;

public final class ConnectTimeoutHttpFactory implements Factory
{
  private final ComponentProvider httpFactoryProvider;
  private final ComponentProvider sessionProvider;

  public ConnectTimeoutHttpFactory(ComponentProvider httpFactoryProvider, ComponentProvider sessionProvider)
  {
    this.httpFactoryProvider = httpFactoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get()
  {
    HttpFactory httpFactory = (HttpFactory) httpFactoryProvider.get();
    MdxConfig config = (MdxConfig) sessionProvider.get();
    int connectTimeoutMs = config.getConnectTimeoutMs();
    // Only a positive value is used: 0 or -5 give 8000, while 12000 is passed through. The getter
    // is called twice, so it must return the same value both times.
    int timeout = connectTimeoutMs > 0 ? config.getConnectTimeoutMs() : 8000;
    HttpConfig defaults = HttpConfig.defaults;
    return httpFactory.createClient(new HttpClientConfig(20000, timeout, false));
  }
}
