/*
 * Stands for a component of the elements runtime library (not served, its core is native): an
 * element the runtime materializes, watched by one observer, and disposed when its subscription
 * ends (dispose reports a failure through the returned status).
 */
package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;

public interface Component {
  void setObserver(ComponentObserver observer);

  Status dispose();
}
