/*
 * Builds a value on first get under the instance lock and caches it; because null marks the empty
 * state, a create that returns null runs again on the next call.
 */
package com.google.android.libraries.youtube.common.util;

import com.google.common.base.Supplier;

import javax.inject.Provider;

public abstract class SimpleLazy implements Supplier, Provider {
   private Object value;

   public SimpleLazy() {}

   protected abstract Object create();

   @Override
   public final synchronized Object get() {
      if (this.value == null) {
         this.value = this.create();
      }

      return this.value;
   }

   public SimpleLazy(int unused) {}
}
