/*
 * Delivers a finished AccountResponses to the caller's callback on whichever executor runs it, and
 * does nothing if the callback has already been garbage collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

final class ResponseDispatcher implements Runnable {

  final WeakReference callback;
  final AccountResponses response;

  public ResponseDispatcher(WeakReference callback, AccountResponses response) {
    this.callback = callback;
    this.response = response;
  }

  @Override
  public final void run() {
    ResponseListener responseCallback = (ResponseListener) callback.get();
    if (responseCallback != null) {
      responseCallback.onResponse(response);
    }
  }
}
