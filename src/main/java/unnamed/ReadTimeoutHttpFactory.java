/*
 * Creates a new HTTP client per call whose second HttpClientConfig value is MdxConfig's read
 * timeout, with a fallback to 62000.
 */
package unnamed;

public final class ReadTimeoutHttpFactory implements Factory
{
  private final ComponentProvider httpFactoryProvider;
  private final ComponentProvider sessionProvider;

  public ReadTimeoutHttpFactory(ComponentProvider httpFactoryProvider, ComponentProvider sessionProvider)
  {
    this.httpFactoryProvider = httpFactoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get()
  {
    HttpFactory httpFactory = (HttpFactory) httpFactoryProvider.get();
    MdxConfig config = (MdxConfig) sessionProvider.get();
    int readTimeoutMs = config.getReadTimeoutMs();
    // Only a positive value is used: 0 or -1 give 62000, while 30000 is passed through. The getter
    // is read twice and must be stable.
    int timeout = readTimeoutMs > 0 ? config.getReadTimeoutMs() : 62000;
    HttpConfig defaults = HttpConfig.defaults;
    return httpFactory.createClient(new HttpClientConfig(20000, timeout, false));
  }
}
