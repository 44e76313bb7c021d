/*
 * Consumer2 whose accept takes one object; its body ends by throwing, so no call completes
 * normally.
 */
package com.google.android.libraries.blocks.runtime;

import unnamed.Consumer2;

public final class RuntimeKeyedSignalFirstConsumer implements Consumer2 {
    @Override
    public final void accept(Object obj) {
        // Always throws NullPointerException.
        throw null;
    }
}
