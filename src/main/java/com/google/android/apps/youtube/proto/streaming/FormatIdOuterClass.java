/*
 * TODO
 */
package com.google.android.apps.youtube.proto.streaming;

public class FormatIdOuterClass {
  public static final class FormatId {
  }
}
