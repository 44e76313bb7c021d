/*
 * Builds a bidirectional text formatter for the current default locale on each get, passing
 * whether that locale lays text out right to left together with the default policy.
 */
package com.google.android.libraries.youtube.common.util;

import android.text.TextUtils;

import com.google.common.base.Supplier;

import java.util.Locale;

import unnamed.BidiFormatter2;
import unnamed.BidiTextFormatter;
import unnamed.BidiPolicy;

public final class Strings$$ExternalSyntheticLambda0 implements Supplier {
   public Strings$$ExternalSyntheticLambda0() {
   }

   @Override
   public final Object get() {
      BidiPolicy policy = BidiFormatter2.DEFAULT_POLICY;
      Locale locale = Locale.getDefault();
      boolean isRtl;
      if (TextUtils.getLayoutDirectionFromLocale(locale) == 1) {
         isRtl = true;
      } else {
         isRtl = false;
      }

      return BidiTextFormatter.create(isRtl, BidiFormatter2.DEFAULT_POLICY);
   }
}
