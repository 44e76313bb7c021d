/*
 * UnaryOperator that returns the given PaintUnitListener unchanged, or a new one in place of null;
 * any other type fails the cast.
 */
package unnamed;

import java.util.function.UnaryOperator;

public final class NonNullOperator implements UnaryOperator {
  @Override
  public final Object apply(Object value) {
    PaintUnitListener listener = (PaintUnitListener) value;
    return listener != null ? listener : new PaintUnitListener();
  }
}
