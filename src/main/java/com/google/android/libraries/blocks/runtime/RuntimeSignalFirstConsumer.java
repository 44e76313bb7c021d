/*
 * Consumer2 whose single accept method ends by throwing, so no call returns normally.
 */
package com.google.android.libraries.blocks.runtime;

import unnamed.Consumer2;

public final class RuntimeSignalFirstConsumer implements Consumer2 {
    @Override
    public final void accept(Object obj) {
        // Always throws NullPointerException.
        throw null;
    }
}
