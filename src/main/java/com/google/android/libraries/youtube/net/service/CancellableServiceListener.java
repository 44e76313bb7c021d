package com.google.android.libraries.youtube.net.service;

import java.util.Objects;

import unnamed.ServiceError;

/**
 * A cancellable wrapper around a ServiceListener
 */
public final class CancellableServiceListener implements ServiceListener {
  private final ServiceListener target;
  private boolean cancelled;

  public CancellableServiceListener(ServiceListener target) {
    this.target = Objects.requireNonNull(target);
  }

  /**
   * Stops the wrapped listener from receiving any further responses or errors.
   */
  public void cancel() {
    // Permanent: nothing resets the flag, so a cancelled wrapper stays silent.
    cancelled = true;
  }

  @Override
  public void onErrorResponse(ServiceError error) {
    // Once cancelled, errors are dropped here and never reach the target.
    if (!cancelled) {
      target.onErrorResponse(error);
    }
  }

  @Override
  public void onResponse(Object response) {
    if (!cancelled) {
      target.onResponse(response);
    }
  }
}
