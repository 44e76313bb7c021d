/*
 * The item of an absent item message: ItemMessageType wraps a null message as this shared
 * instance, which has no label and is not visible.
 */
package unnamed;

public final class EmptyItem implements Item {
  public static final EmptyItem instance = new EmptyItem();

  private EmptyItem() {}

  @Override
  public final RecordLabel getLabel() {
    return null;
  }

  @Override
  public final boolean isVisible() {
    return false;
  }
}
