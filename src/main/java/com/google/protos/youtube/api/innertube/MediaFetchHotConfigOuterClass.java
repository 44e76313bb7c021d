/*
 * TODO
 */
package com.google.protos.youtube.api.innertube;

public class MediaFetchHotConfigOuterClass {
  public static final class MediaFetchHotConfig {
  }
}
