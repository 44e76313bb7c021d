/*
 * Stands for the upb helpers of the native elements runtime (JNI, not served). a tells whether two
 * messages are equal: the same message, or messages of one table whose wire forms match.
 */
package com.google.android.libraries.elements.adl;

import java.util.Arrays;

public final class UpbUtils {

  private UpbUtils() {}

  public static boolean a(UpbMessage first, UpbMessage second) {
    if (first == second) {
      return true;
    }
    if (first == null || second == null) {
      return false;
    }
    if (first.a == second.a) {
      return true;
    }
    return first.b != null
        && first.b == second.b
        && Arrays.equals(UpbMessage.jniEncode(first.a, first.b.b), UpbMessage.jniEncode(second.a, second.b.b));
  }
}
