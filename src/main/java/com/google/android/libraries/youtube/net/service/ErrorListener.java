package com.google.android.libraries.youtube.net.service;

import unnamed.ServiceError;

/**
 * Receives the error of a failed service request.
 */
public interface ErrorListener {
  void onErrorResponse(ServiceError error);
}
