/*
 * A supplier that, on each get, reads the status from its source and returns the extension stored
 * under ErrorStatusSource.RESULT_EXTENSION, cast to ItemUpdateResult.
 */
package com.google.android.libraries.youtube.common.util;

import com.google.common.base.Supplier;

import unnamed.ErrorStatusSource;
import unnamed.ItemUpdateResult;

public final class StatusError$$ExternalSyntheticLambda0 implements Supplier {
   public final ErrorStatusSource source;

   public StatusError$$ExternalSyntheticLambda0(ErrorStatusSource source) {
      this.source = source;
   }

   @Override
   public final Object get() {
      return (ItemUpdateResult)this.source.getStatus().getExtension(ErrorStatusSource.RESULT_EXTENSION);
   }
}
