/*
 * Stands for the component observer of the elements runtime library (not served, its core is
 * native): what a Component reports its updates to. An observer that does not handle updates
 * acknowledges them (OK).
 */
package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;

public abstract class ComponentObserver {
  /** Told that the component changed; the status tells the runtime how handling it went. */
  public Status componentDidUpdate(Component component) {
    return Status.OK;
  }
}
