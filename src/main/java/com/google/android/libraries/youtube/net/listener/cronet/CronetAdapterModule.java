/*
 * Binds CronetAdapter as the Cronet request-finished listener and exposes the companion that
 * builds the engine initializer.
 */
package com.google.android.libraries.youtube.net.listener.cronet;

import org.chromium.net.RequestFinishedInfo;

public interface CronetAdapterModule {
    public static final CronetAdapterModule$Companion Companion = CronetAdapterModule$Companion.INSTANCE;

    RequestFinishedInfo.Listener bindCronetAdapterListener(CronetAdapter cronetAdapter);
}
