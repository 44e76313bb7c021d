/*
 * Returns a value chosen on demand: each get() reaches through the wrapped holder to its provider,
 * asks the provider for a FormatSelector and returns that selector's choice.
 */
package com.google.android.libraries.youtube.logging.latency.legacy;

import com.google.common.base.Supplier;

import unnamed.ComponentHolder;
import unnamed.Provider2;
import unnamed.ComponentWrapper;
import unnamed.FormatSelector;
import unnamed.ProviderHolder2;

public final class CsiActionSlowSupplier implements Supplier {
   public final ComponentWrapper holder;

   public CsiActionSlowSupplier(ComponentWrapper holder) {
      this.holder = holder;
   }

   @Override
   public final Object get() {
      Provider2 provider = ((ProviderHolder2)((ComponentHolder)this.holder).providerHolder).delegate;
      // The provider may not be set yet when get() runs, so this fails fast instead of
      // dereferencing null.
      if (provider == null) throw new IllegalStateException();
      return ((FormatSelector)provider.get()).select();
   }
}
