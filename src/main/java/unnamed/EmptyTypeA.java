/*
 * The absent ExtensionMessageA message: ExtensionTypeA wraps a null message as this shared instance.
 */
package unnamed;

public final class EmptyTypeA implements ExtensionMessageA {
  public static final EmptyTypeA INSTANCE = new EmptyTypeA();

  private EmptyTypeA() {}
}
