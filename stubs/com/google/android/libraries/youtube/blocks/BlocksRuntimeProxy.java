/*
 * Stands for the Java face of the blocks runtime (not served, its core is native).
 * createContainerLoader makes the runtime's container loader; without the native runtime there
 * is none, so it returns null, which its caller takes as no loader.
 */
package com.google.android.libraries.youtube.blocks;

import com.google.android.libraries.elements.interfaces.BlocksContainerLoaderProxy;

public final class BlocksRuntimeProxy {
    private BlocksRuntimeProxy() {
    }

    public static BlocksContainerLoaderProxy createContainerLoader() {
        return null;
    }
}
