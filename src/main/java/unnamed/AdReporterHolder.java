/*
 * Wraps one AdReporter in a final field.
 */
package unnamed;

public final class AdReporterHolder
{
  public final AdReporter reporter;
  
  public AdReporterHolder(AdReporter reporter)
  {
    this.reporter = reporter;
  }
}
