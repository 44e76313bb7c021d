package com.google.android.libraries.youtube.net.service;

import unnamed.FutureBase;
import unnamed.ServiceError;

/**
 * A future that completes with the response or error it receives as a ServiceListener.
 */
public class ServiceFuture extends FutureBase implements ServiceListener {
  /**
   * Creates a new instance of ServiceFuture.
   */
  public static ServiceFuture create() {
    return new ServiceFuture();
  }

  @Override
  public void onErrorResponse(ServiceError error) {
    // An error completes the future with a failure instead of a value.
    setException(error);
  }

  @Override
  public void onResponse(Object obj) {
    set(obj);
  }
}
