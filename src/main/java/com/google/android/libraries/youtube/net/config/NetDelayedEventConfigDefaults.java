/*
 * Static fallback values for NetDelayedEventConfig methods. Each ignores its conf argument and
 * returns false or one of the interface's MAX_DISPATCH_MS and MIN_DISPATCH_MS constants.
 */
package com.google.android.libraries.youtube.net.config;

public final class NetDelayedEventConfigDefaults {

    public static boolean getAndroidGelIncognitoFix(NetDelayedEventConfig conf) {
        return false;
    }

    public static int maxDispatchFrequencyMs(NetDelayedEventConfig conf) {
        return NetDelayedEventConfig.MAX_DISPATCH_MS;
    }

    public static int minDispatchFrequencyMs(NetDelayedEventConfig conf) {
        return NetDelayedEventConfig.MIN_DISPATCH_MS;
    }
}
