/*
 * Stands for the resource preloader interface: it loads all known resources, or makes sure the named ones\n * are loaded of the elements runtime library (not served).
 */
package com.google.android.libraries.elements.interfaces;

import io.grpc.Status;
import java.util.HashSet;

public interface ResourcePreloader {

  Status loadAll();

  Status ensureLoaded(HashSet ids, ProcessState state, ErrorPolicy policy, Object options);
}
