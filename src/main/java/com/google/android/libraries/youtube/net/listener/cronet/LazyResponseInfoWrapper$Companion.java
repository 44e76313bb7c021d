/*
 * Stateless holder; its public constructor that takes a marker argument only calls the private
 * no-argument one.
 */
package com.google.android.libraries.youtube.net.listener.cronet;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LazyResponseInfoWrapper$Companion {
    private LazyResponseInfoWrapper$Companion() {
    }

    public LazyResponseInfoWrapper$Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
