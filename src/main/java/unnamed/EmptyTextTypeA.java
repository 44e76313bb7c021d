/*
 * The absent SubTypeB message: ExtensionTypeC wraps a null message as this shared instance, with
 * no payload.
 */
package unnamed;

public final class EmptyTextTypeA implements SubTypeB {
  public static final EmptyTextTypeA INSTANCE = new EmptyTextTypeA();

  private EmptyTextTypeA() {}

  @Override
  public final String getPayload() {
    return "";
  }

  @Override
  public final boolean isBool0() {
    return false;
  }
}
