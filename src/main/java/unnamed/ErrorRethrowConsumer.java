/*
 * Rethrows every Throwable it accepts, wrapped in a RuntimeWrapper.
 */
package unnamed;

public final class ErrorRethrowConsumer implements Scheduler2 {
  @Override
  public final void accept(Object obj) {
    Throwable error = (Throwable)obj;
    throw new RuntimeWrapper(error);
  }
}
