/*
 * The absent SubTypeF message: ExtensionTypeG wraps a null message as this shared instance, with
 * no flag set and no group spec.
 */
package unnamed;

public final class EmptyTypeC implements SubTypeF {
  public static final EmptyTypeC INSTANCE = new EmptyTypeC();

  private EmptyTypeC() {}

  @Override
  public final boolean isBool0() {
    return false;
  }

  @Override
  public final boolean isBool1() {
    return false;
  }

  @Override
  public final boolean isBool2() {
    return false;
  }

  @Override
  public final boolean isBool7() {
    return false;
  }

  @Override
  public final GroupSpecA getItem0() {
    return null;
  }

  @Override
  public final GroupSpecB getItem1() {
    return null;
  }

  @Override
  public final GroupSpecC getItem2() {
    return null;
  }
}
