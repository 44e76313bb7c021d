/*
 * FutureFunction whose apply takes one result object and declares a ListenableFuture return; its
 * body ends by throwing, so no caller receives a value.
 */
package com.google.android.libraries.blocks.runtime;

import com.google.common.util.concurrent.ListenableFuture;

import unnamed.FutureFunction;

public final class BaseClientFutureFunction implements FutureFunction {
    @Override
    public final ListenableFuture apply(Object result) {
        // Always throws NullPointerException.
        throw null;
    }
}
