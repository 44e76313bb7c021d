/*
 * Stands for the resource loader interface of the elements runtime library (not served): it
 * takes the resources that an elements update carries or omits, caches them, and gives the
 * serving context sent with later requests.
 */
package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;
import java.util.ArrayList;
import java.util.TreeSet;

public interface ResourceLoader {

  Status handleResources(ArrayList resources);

  Status handleOmittedResources(TreeSet omitted, boolean pureMobileSrsEnabled);

  ResourcePreloader getPreloader();

  Status updateResourceStatus(ResourceCheck check);

  void cacheResources();

  byte[] getServingContext();

  byte[] getLimitedServingContext(int limit);
}
