/*
 * Holds one shared provider of location step fragment factories.
 */
package unnamed;

public final class LocationStepFragmentModule {
  public static final LocationStepFragmentFactoryProvider factoryProvider = new LocationStepFragmentFactoryProvider();
}
