/*
 * Wraps a ResponseCallback in a public volatile field that may be replaced or set to null from
 * other threads; while it is null, calls are dropped.
 */
package unnamed;

public final class NullSafeCallback implements ResponseCallback {

  public volatile ResponseCallback delegate;

  public NullSafeCallback(ResponseCallback callback) {
    this.delegate = callback;
  }

  @Override
  public final void onError(Object originalHandle, Exception throwable) {
    // The field is read twice, so a reset between the check and the call shows up as a
    // NullPointerException. That is swallowed here, along with any NullPointerException the
    // delegate itself throws.
    if (delegate != null) {
      try {
        delegate.onError(originalHandle, throwable);
      } catch (NullPointerException nullPointerException) {
      }
    }
  }

  @Override
  public final void onResponse(Object originalHandle, Object response) {
    if (delegate != null) {
      try {
        delegate.onResponse(originalHandle, response);
      } catch (NullPointerException nullPointerException) {
      }
    }
  }
}
