package com.getcapacitor;

import android.content.Context;

/** Test stand-in for the host app's bridge, which the offline cache reaches by this name. */
public class Bridge {
    private final Context context;

    public Bridge(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
