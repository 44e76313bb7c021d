package com.google.android.libraries.youtube.common;

import android.content.Context;
import com.google.common.base.Supplier;

/**
 * Supplies the package name of the captured context.
 */
public final class CommonModule$$ExternalSyntheticLambda1 implements Supplier {
    public final Context context;

    public CommonModule$$ExternalSyntheticLambda1(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        return this.context.getPackageName();
    }
}
