/*
 * Consumer2 with one accept method; its body ends by throwing, so it never returns normally.
 */
package com.google.android.libraries.blocks.runtime;

import unnamed.Consumer2;

public final class RuntimeSignalSecondConsumer implements Consumer2 {
    @Override
    public final void accept(Object obj) {
        // Always throws NullPointerException.
        throw null;
    }
}
