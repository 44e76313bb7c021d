/*
 * A supplier that looks up the battery manager system service from the stored context on each get
 * and wraps it in an Optional, which is empty when the lookup returns null.
 */
package com.google.android.libraries.youtube.common.util;

import android.content.Context;
import android.os.BatteryManager;

import com.google.common.base.Supplier;

import java.util.Optional;

import unnamed.BatteryStatusConstants;

public final class BatteryStatus$$ExternalSyntheticLambda1 implements Supplier {
   public final Context context;

   public BatteryStatus$$ExternalSyntheticLambda1(Context context) {
      this.context = context;
   }

   @Override
   public final Object get() {
      int constant = BatteryStatusConstants.DEFAULT;
      return Optional.ofNullable((BatteryManager)this.context.getSystemService("batterymanager"));
   }
}
