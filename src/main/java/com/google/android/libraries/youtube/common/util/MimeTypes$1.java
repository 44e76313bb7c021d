/*
 * Compiles, once and on first get, a pattern that captures the quoted value of a codecs parameter
 * in a MIME type.
 */
package com.google.android.libraries.youtube.common.util;

import java.util.regex.Pattern;

public class MimeTypes$1 extends SimpleLazy {
   @Override
   public final Object create() {
      return Pattern.compile("; *codecs=\"([^\"]*)\"");
   }

   public MimeTypes$1() {
      super(0);
   }
}
