/*
 * The absent SubTypeA message: ExtensionTypeB wraps a null message as this shared instance.
 */
package unnamed;

public final class EmptyTypeB implements SubTypeA {
  public static final EmptyTypeB INSTANCE = new EmptyTypeB();

  private EmptyTypeB() {}
}
