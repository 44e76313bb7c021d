/*
 * Creates a new HTTP client per call with a fixed HttpClientConfig of 3000 and 5000. It is the only
 * HttpFactory variant here whose first value is not 20000.
 */
package unnamed;

public final class ShortTimeoutHttpFactory implements Factory
{
  private final ComponentProvider httpFactoryProvider;

  public ShortTimeoutHttpFactory(ComponentProvider httpFactoryProvider)
  {
    this.httpFactoryProvider = httpFactoryProvider;
  }

  @Override
  public final Object get()
  {
    HttpFactory httpFactory = (HttpFactory) httpFactoryProvider.get();
    HttpConfig defaults = HttpConfig.defaults;
    return httpFactory.createClient(new HttpClientConfig(3000, 5000, false));
  }
}
