/*
 * Builds, on first get, an unmodifiable set of three video MIME types; the same set instance is
 * returned on every later call.
 */
package com.google.android.libraries.youtube.common.util;

import java.util.Collections;

import java.util.HashSet;
import java.util.Set;

public class MimeTypes$2 extends SimpleLazy {
   @Override
   public final Object create() {
      Set types = new HashSet();
      types.add("video/3gpp");
      types.add("video/mp4");
      types.add("video/webm");
      return Collections.unmodifiableSet(types);
   }

   public MimeTypes$2() {
      super(0);
   }
}
