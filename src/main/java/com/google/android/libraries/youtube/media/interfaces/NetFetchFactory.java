/*
 * Public entry point that forwards Envoy fetcher creation straight to the native static method on
 * the proxy class. It keeps no state, and its constructor does nothing.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.protos.youtube.api.innertube.MediaFetchColdConfigOuterClass;

public abstract class NetFetchFactory {
  public NetFetchFactory() {}

  public static NetFetch createEnvoyNetFetch(Executor executor, String enabledSelectorsString,
      MediaFetchColdConfigOuterClass.EnvoyNetFetchConfig config) {
    return NetFetchFactory$CppProxy.createEnvoyNetFetch(executor, enabledSelectorsString, config);
  }
}
