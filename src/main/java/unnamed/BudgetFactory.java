/*
 * Builds a new Budget on each get.
 */
package unnamed;

public final class BudgetFactory implements Factory {
  @Override
  public final Budget get() {
    return new Budget();
  }
}
