/*
 * The Void cast in accept throws ClassCastException for any argument that is not a Void.
 */
package unnamed;

/**
 * A {@link ResponseConsumer} that ignores the value it receives.
 */
public final class NoOpResponseConsumer implements ResponseConsumer {

  @Override
  public final void accept(Object o) {
    Void v = (Void) o;
  }
}
