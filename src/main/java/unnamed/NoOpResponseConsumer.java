/*
 * The Void cast in accept throws ClassCastException for any argument that is not a Void.
 */
package unnamed;

/**
 * A stream consumer ({@link Scheduler2}, the interface ResponseConsumer implements) that ignores the
 * value it receives.
 */
public final class NoOpResponseConsumer implements Scheduler2 {

  @Override
  public final void accept(Object o) {
    Void v = (Void) o;
  }
}
