/*
 * Creates a new HTTP client per call with a fixed HttpClientConfig of 20000 and 3600. Unlike the
 * other fixed variants, its second value is below its first.
 */
package unnamed;

public final class IdleTimeoutHttpFactory implements Factory
{
  private final ComponentProvider httpFactoryProvider;

  public IdleTimeoutHttpFactory(ComponentProvider httpFactoryProvider)
  {
    this.httpFactoryProvider = httpFactoryProvider;
  }

  @Override
  public final Object get()
  {
    HttpFactory httpFactory = (HttpFactory) httpFactoryProvider.get();
    HttpConfig defaults = HttpConfig.defaults;
    return httpFactory.createClient(new HttpClientConfig(20000, 3600, false));
  }
}
