/*
 * Returns a new CounterState starting at 0 on each get().
 */
package unnamed;

public final class ZeroCounterProvider implements Factory {
  @Override
  public final Object get() {
    return new CounterState(0);
  }
}
