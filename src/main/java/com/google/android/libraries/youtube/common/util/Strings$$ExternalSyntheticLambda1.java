/*
 * Supplies an integer number formatter for the current default locale each time get is called.
 */
package com.google.android.libraries.youtube.common.util;

import com.google.common.base.Supplier;

import java.text.NumberFormat;

public final class Strings$$ExternalSyntheticLambda1 implements Supplier {
   public Strings$$ExternalSyntheticLambda1() {
   }

   @Override
   public final Object get() {
      return NumberFormat.getIntegerInstance();
   }
}
