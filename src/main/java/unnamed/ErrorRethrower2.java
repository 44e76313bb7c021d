/*
 * Rethrows every throwable it receives wrapped in RuntimeWrapper; PrefetchTask uses it as the
 * error handler of its player state subscription.
 */
package unnamed;

public final class ErrorRethrower2 implements Scheduler2 {
  @Override public void accept(Object throwable) {
    throw new RuntimeWrapper((Throwable) throwable);
  }
}
