/*
 * Subclasses supply create, and get builds the value once and caches it using double-checked
 * locking on the instance over a volatile field.
 */
package com.google.android.libraries.youtube.common.util;

import com.google.common.base.Supplier;

import java.util.HashMap;

import javax.inject.Provider;

public abstract class Lazy implements Supplier, Provider {
   /**
    * A sentinel instead of null marks the unset state, so a null from create is cached and never
    * rebuilt.
    */
   public static final Object UNSET = new Object();
   public volatile Object value;

   static {
      new HashMap<>();
   }

   public Lazy() {
      this.value = UNSET;
   }

   protected abstract Object create();

   @Override
   public final Object get() {
      Object current = this.value;
      Object unset = UNSET;
      if (current == unset) {
         synchronized (this) {
            current = this.value;
            if (current == unset) {
               current = this.create();
               this.value = current;
            }
         }
      }
      return current;
   }
}
