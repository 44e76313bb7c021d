/*
 * A count kept by a conditional task (ConditionalTaskProvider hands a fresh one, from
 * ZeroCounterProvider, to each task it builds), starting at the given value.
 */
package unnamed;

public final class CounterState {
  public int count;

  public CounterState(int count) {
    this.count = count;
  }
}
