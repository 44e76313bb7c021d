/*
 * The grid of an absent grid message: GridType wraps a null message as this shared instance,
 * which has no cells.
 */
package unnamed;

public final class GridEmpty implements Grid {
  public static final GridEmpty INSTANCE = new GridEmpty();

  private GridEmpty() {}

  @Override
  public final int getCount() {
    return 0;
  }

  @Override
  public final Fill getCell(int atIndex) {
    throw new IndexOutOfBoundsException("No cell " + atIndex + " in an empty grid");
  }
}
