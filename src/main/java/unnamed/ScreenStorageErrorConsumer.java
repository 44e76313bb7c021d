/*
 * Sends the throwable from either overload to CloudScreenStorage.logSaveError, so update failures
 * are logged the same way as removal failures.
 */
package unnamed;

public final class ScreenStorageErrorConsumer implements ThrowableConsumer {
  @Override
  public final void accept(Object o) {
    CloudScreenStorage.logSaveError((Throwable) o);
  }

  @Override
  public final void accept(Throwable th) {
    CloudScreenStorage.logSaveError(th);
  }
}
