/*
 * Creates a new AdReporterHolder on each get, around whatever AdReporter the provider returns at
 * that moment.
 */
package unnamed;

public final class AdReporterHolderFactory
  implements Factory
{
  private final ComponentProvider reporterProvider;
  
  public AdReporterHolderFactory(ComponentProvider reporterProvider)
  {
    this.reporterProvider = reporterProvider;
  }
  
  @Override
  public final Object get()
  {
    AdReporter reporter = (AdReporter)reporterProvider.get();
    return new AdReporterHolder(reporter);
  }
}
