/*
 * Abstract base that keeps the BlocksContext given at construction and hands it to subclasses
 * through getContext.
 */
package com.google.android.libraries.blocks.runtime;

import unnamed.BlocksContext;

public abstract class Instance {
    protected Instance(BlocksContext blocksContext) {
        this.blocksContext = blocksContext;
    };

    protected BlocksContext getContext() {
        return blocksContext;
    }

    private final BlocksContext blocksContext;
}
