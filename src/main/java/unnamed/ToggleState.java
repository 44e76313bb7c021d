/*
 * Whether a toggle is on: ToggleStateConsumer writes each value it receives into enabled.
 */
package unnamed;

public final class ToggleState {
  public boolean enabled;
}
