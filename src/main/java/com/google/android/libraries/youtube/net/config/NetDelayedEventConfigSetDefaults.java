/*
 * Static fallback for supportsPostExpiredCleanUp; it ignores its argument and returns false.
 */
package com.google.android.libraries.youtube.net.config;

public final class NetDelayedEventConfigSetDefaults {

    public static boolean supportsPostExpiredCleanUp(NetDelayedEventConfigSet conf) {
        return false;
    }
}
