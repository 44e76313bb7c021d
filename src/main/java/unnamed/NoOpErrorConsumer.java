/*
 * Serves as the error handler after the removal step of a save; both overloads drop the throwable
 * without logging.
 */
package unnamed;

/** Ignores errors. */
public final class NoOpErrorConsumer implements ThrowableConsumer {
  @Override
  public final void accept(Object o) {
    Throwable th = (Throwable) o;
  }

  @Override
  public final void accept(Throwable th) {}
}
