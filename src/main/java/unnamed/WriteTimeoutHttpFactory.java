/*
 * Creates a new HTTP client per call whose second HttpClientConfig value is MdxConfig's write
 * timeout, with a fallback to 60000.
 */
package unnamed;

public final class WriteTimeoutHttpFactory implements Factory
{
  private final ComponentProvider httpFactoryProvider;
  private final ComponentProvider sessionProvider;

  public WriteTimeoutHttpFactory(ComponentProvider httpFactoryProvider, ComponentProvider sessionProvider)
  {
    this.httpFactoryProvider = httpFactoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get()
  {
    HttpFactory httpFactory = (HttpFactory) httpFactoryProvider.get();
    MdxConfig config = (MdxConfig) sessionProvider.get();
    int writeTimeoutMs = config.getWriteTimeoutMs();
    // Only a positive value is used: 0 gives 60000, while 15000 is passed through. The getter is
    // read twice and must return the same value.
    int timeout = writeTimeoutMs > 0 ? config.getWriteTimeoutMs() : 60000;
    HttpConfig defaults = HttpConfig.defaults;
    return httpFactory.createClient(new HttpClientConfig(20000, timeout, false));
  }
}
