package com.google.android.libraries.youtube.net.service;

import unnamed.ResponseListener;

/**
 * A callback to receive service requests responses.
 */
@Deprecated
public interface ServiceListener extends ResponseListener, ErrorListener {

  /** Creates a ServiceListener that performs no operations. */
  static ServiceListener noopListener() {
    return NoOpServiceListener.INSTANCE;
  }

  /**
   * Has an empty default, so implementations override it only if they need to know when parsing
   * begins.
   */
  default void onResponseParsingStarted() {}
}
