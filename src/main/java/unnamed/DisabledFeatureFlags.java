/*
 * FlagSource whose every query returns false; ElementsModule.disabledFlags holds one shared
 * instance.
 */
package unnamed;

final class DisabledFeatureFlags implements FlagSource {

  @Override
  public final boolean isEnabled() {
    return false;
  }
  @Override
  public final boolean isFirst() {
    return false;
  }

  public DisabledFeatureFlags() {}
}
