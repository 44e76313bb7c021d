/*
 * The toggle list of an absent message: ToggleMessageType wraps a null message as this shared
 * instance, which has no items.
 */
package unnamed;

public final class EmptyToggle implements ToggleList {
  public static final EmptyToggle instance = new EmptyToggle();

  private EmptyToggle() {}

  @Override
  public final int getSize() {
    return 0;
  }

  @Override
  public final ToggleItem getItemAt(int index) {
    throw new IndexOutOfBoundsException("No item " + index + " in an empty toggle list");
  }
}
