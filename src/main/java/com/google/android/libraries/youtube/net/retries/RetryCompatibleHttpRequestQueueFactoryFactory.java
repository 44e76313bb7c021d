package com.google.android.libraries.youtube.net.retries;

import unnamed.BasicVolleyRequestQueue;
import unnamed.RequestQueueFactory;
import unnamed.RequestQueueParams;

/**
 * Wraps an HTTP request queue factory so that the queues it makes keep the retry settings of
 * their parameters (dispatchRetryUnits).
 */
public final class RetryCompatibleHttpRequestQueueFactoryFactory {

  public RequestQueueFactory create(final RequestQueueFactory httpRequestQueueFactory) {
    if (httpRequestQueueFactory == null) {
      throw new NullPointerException();
    }
    return new RequestQueueFactory() {
      @Override
      public BasicVolleyRequestQueue create(RequestQueueParams params) {
        return httpRequestQueueFactory.create(params);
      }
    };
  }
}
