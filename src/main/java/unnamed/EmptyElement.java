/*
 * An absent element message: ElementMessageType wraps a null message as this shared instance,
 * which is not enabled.
 */
package unnamed;

public final class EmptyElement implements Element {
  public static final EmptyElement instance = new EmptyElement();

  private EmptyElement() {}

  @Override
  public final boolean isEnabled() {
    return false;
  }
}
