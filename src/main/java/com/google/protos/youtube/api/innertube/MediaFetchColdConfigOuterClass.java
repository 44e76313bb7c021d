/*
 * TODO
 */
package com.google.protos.youtube.api.innertube;

public class MediaFetchColdConfigOuterClass {
  public static final class MediaFetchColdConfig {
  }

  public static final class EnvoyNetFetchConfig {
  }
}
