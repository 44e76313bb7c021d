/*
 * Each get compiles a case-insensitive pattern for http or https URLs on the listed domains,
 * including two- or three-letter and co or com country suffixes, with an optional trailing dot, an
 * optional port, and a url or redirect path.
 */
package com.google.android.libraries.youtube.common.util;

import com.google.common.base.Supplier;

import java.util.regex.Pattern;

import unnamed.UriPatterns;

public final class Uris$$ExternalSyntheticLambda0 implements Supplier {
   public Uris$$ExternalSyntheticLambda0() {
   }

   @Override
   public final Object get() {
      Supplier redirectPattern = UriPatterns.REDIRECT_PATTERN_SUPPLIER;
      Pattern pattern = Pattern.compile("^https?://(?:[a-z0-9-]+\\.)*(?:(?:google|youtube)\\.(?:[a-z]{2,3}|(?:com?|co)\\.[a-z]{2})|googleapis\\.com|googleusercontent\\.com)\\.?(?::[0-9]+)?/(?:url|redirect)(?:[?#/]|$)", 2);
      return pattern;
   }
}
