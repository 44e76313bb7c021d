/*
 * Hands out a new LocationStepFragmentFactory on every get call.
 */
package unnamed;

public final class LocationStepFragmentFactoryProvider implements btvn {
  @Override
  public final Object get() {
    return new LocationStepFragmentFactory(0);
  }
}
