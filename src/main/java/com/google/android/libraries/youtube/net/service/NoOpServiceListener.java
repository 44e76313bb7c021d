/*
 * Implements ServiceListener with empty callbacks; the private constructor leaves the shared
 * INSTANCE, returned by ServiceListener.noopListener(), as its single instance.
 */
package com.google.android.libraries.youtube.net.service;

import unnamed.ServiceError;

/** A no-op implementation of the ServiceListener */
final class NoOpServiceListener implements ServiceListener {
  static final NoOpServiceListener INSTANCE = new NoOpServiceListener();

  private NoOpServiceListener() {}

  @Override
  public void onErrorResponse(ServiceError error) {}

  @Override
  public void onResponse(Object response) {}
}
