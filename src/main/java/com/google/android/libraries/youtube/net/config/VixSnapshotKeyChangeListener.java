/*
 * Bundles a Handler, a Context and a StatusReporter so a preference change can be checked through
 * VixSnapshotUtil.onVixKeyPreferenceChange.
 */
package com.google.android.libraries.youtube.net.config;

import android.content.Context;
import android.os.Handler;

import androidx.preference.Preference;

import unnamed.StatusReporter;

public final class VixSnapshotKeyChangeListener {

    public Context baseContext;
    public Handler currentHandler;
    public StatusReporter statusReporter;

    public VixSnapshotKeyChangeListener(Handler handler, Context context, StatusReporter sr) {
        currentHandler = handler;
        baseContext = context;
        statusReporter = sr;
    }

    /**
     * Returns false to reject a non-empty key that fails validation, after posting an error to the
     * handler. Empty or valid keys return true.
     */
    public final boolean onPreferenceChange(Preference pref, Object newValue) {
        return VixSnapshotUtil.onVixKeyPreferenceChange(currentHandler,
                                                        baseContext,
                                                        statusReporter,
                                                        pref,
                                                        newValue);
    }
}
