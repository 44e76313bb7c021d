/*
 * Hands out a new LocationStepFragmentFactory on every get call.
 */
package unnamed;

public final class LocationStepFragmentFactoryProvider implements Factory {
  @Override
  public final Object get() {
    return new LocationStepFragmentFactory(0);
  }
}
