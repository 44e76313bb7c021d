/*
 * Sends a storage failure to FrequencyCapController.logStoreFailure. The Object overload casts to
 * Throwable first, so an argument of any other type throws ClassCastException.
 */
package unnamed;

/**
 * Handles the error if the store fails to write the history of impression data.
 */
public final class ImpressionErrorHandler implements ThrowableConsumer {
  @Override
  public final void accept(Object error) {
    FrequencyCapController.logStoreFailure((Throwable) error);
  }

  @Override
  public final void accept(Throwable error) {
    FrequencyCapController.logStoreFailure(error);
  }
}
