/*
 * Supplies a fresh result from OwnersFactory.create() on every get() call and keeps no state of
 * its own.
 */
package com.google.android.libraries.onegoogle.owners;

import com.google.common.base.Supplier;

import unnamed.OwnersFactory;

public final /* synthetic */ class GoogleOwnersProviderBuilder$$ExternalSyntheticLambda0 implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return OwnersFactory.create();
    }
}
