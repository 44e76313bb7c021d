/*
 * Empty holder with no state or members; the public constructor that takes a marker argument only
 * delegates to the private one.
 */
package com.google.android.libraries.youtube.net.listener;

import kotlin.jvm.internal.DefaultConstructorMarker;

final class NetEventNotifierImpl$Companion {
    private NetEventNotifierImpl$Companion() {
    }

    public NetEventNotifierImpl$Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
