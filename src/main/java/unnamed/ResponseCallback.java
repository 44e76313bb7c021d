/*
 * Receives either a response or an exception, each paired with a handle object.
 */
package unnamed;

public interface ResponseCallback {

  void onError(Object h, Exception throwable);

  void onResponse(Object h, Object response);
}
