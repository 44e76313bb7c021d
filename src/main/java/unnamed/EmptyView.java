/*
 * The view of an absent message: ViewMessageType wraps a null message as this shared instance,
 * which has no children.
 */
package unnamed;

public final class EmptyView implements View2 {
  public static final EmptyView instance = new EmptyView();

  private EmptyView() {}

  @Override
  public final int getSize() {
    return 0;
  }

  @Override
  public final ViewChild getChildAt(int index) {
    throw new IndexOutOfBoundsException("No child " + index + " in an empty view");
  }
}
