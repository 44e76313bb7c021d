/*
 * Package-private StreamWriter that is also AutoCloseable, so it can be used in
 * try-with-resources; both close and the finalizer end by throwing.
 */
package com.google.android.libraries.blocks.runtime;

import unnamed.StreamWriter;

final class InPlaceStreamWriter implements AutoCloseable, StreamWriter {
    @Override
    public final void close() {
        // Always throws NullPointerException.
        throw null;
    }

    @Override
    protected final void finalize() {
        // Always throws NullPointerException.
        throw null;
    }
}
