/*
 * Supplier that builds a block registry on each get by taking a factory from the captured source's
 * factory supplier and calling create on it.
 */
package com.google.android.libraries.youtube.rendering.elements;

import com.google.common.base.Supplier;

import unnamed.BlockRegistrySource;
import unnamed.BlockRegistryFactory;

public final class BlockRegistryProviderImpl$$ExternalSyntheticLambda0 implements Supplier {
    public final /* synthetic */ BlockRegistrySource f$0;

    public BlockRegistryProviderImpl$$ExternalSyntheticLambda0(BlockRegistrySource source) {
        this.f$0 = source;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // create() runs on every call and nothing is kept between calls, so each caller gets
        // whatever the factory makes then.
        return ((BlockRegistryFactory) this.f$0.factory.get()).create();
    }
}
